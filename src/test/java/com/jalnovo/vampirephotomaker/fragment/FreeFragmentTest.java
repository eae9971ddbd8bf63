/*
 * Robolectric tests of the category grid inside the editor activity. Tapping a cell loads that
 * cell's image through Picasso off the main thread, and the result later appears in the editor
 * view. The tests cover a normal tap, a tap whose load is still running during garbage collection,
 * and a tap overtaken by a tab change. They also check that each category lists exactly the files
 * in its asset folder, and that an unknown category yields an empty but running grid. `waitFor`
 * drives both real time and Robolectric's faked clock until an image shows up.
 */
package com.jalnovo.vampirephotomaker.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.jalnovo.vampirephotomaker.ImageEditorActivity;
import com.jalnovo.vampirephotomaker.R;
import com.squareup.picasso.Picasso;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FreeFragmentTest {
    /**
     * JUnit makes a new instance of the test class for each test method, so every test gets a
     * fresh activity.
     */
    ImageEditorActivity activity = Robolectric.buildActivity(ImageEditorActivity.class).setup().get();

    @Test
    public void tappingACellShowsItsImageInTheEditor() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        ImageView editor = activity.findViewById(R.id.iv_editor);
        // The editor starts empty, so any drawable seen later can only have come from the tap.
        assertNull(editor.getDrawable());

        RecyclerView grid = activity.findViewById(R.id.rv_fullscore);
        // Position 4 is the fifth face cell.
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();
        waitFor(editor);
        assertNotNull(editor.getDrawable());
        assertEquals(48, ((BitmapDrawable) editor.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void aTapStillReachesTheEditorWhenMemoryIsCollectedDuringTheLoad() throws Exception {
        ImageView editor = activity.findViewById(R.id.iv_editor);
        // The garbage collection runs while the tap's load is still in flight. The editor must
        // receive the image anyway.
        tapTheFifthFaceAfterEmptyingTheCache();
        System.gc();
        waitFor(editor);
        assertNotNull(editor.getDrawable());
    }

    @Test
    public void aTapWhoseLoadEndsAfterATabChangeIsDropped() throws Exception {
        tapTheFifthFaceAfterEmptyingTheCache();
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = activity.findViewById(R.id.rv_fullscore);
        // Waiting on the new grid's own cell gives Picasso time to deliver the older load. By then
        // that load must have been discarded, not shown.
        waitFor((ImageView) grid.findViewHolderForAdapterPosition(4).itemView);
        assertNull(((ImageView) activity.findViewById(R.id.iv_editor)).getDrawable());
    }

    @Test
    public void everyListedNameIsAnAssetFile() throws Exception {
        TabLayout tabLayout = activity.findViewById(R.id.tabLayout);
        // Tab i is assumed to belong to `categories[i]`. The tabs are added in the same order as
        // this array.
        String[] categories = activity.getResources().getStringArray(R.array.category);
        for (int i = 0; i < categories.length; i++) {
            tabLayout.getTabAt(i).select();
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView grid = activity.findViewById(R.id.rv_fullscore);
            // Both lists are sorted, so order is ignored, but a duplicate or missing name still
            // fails. The message names the category that differed.
            List<String> listed = new ArrayList<>(((FreeFragment.CategoryWiseDisplayTattoos) grid.getAdapter()).catListItem);
            List<String> files = Arrays.asList(activity.getAssets().list("tatoos/" + categories[i]));
            Collections.sort(listed);
            Collections.sort(files);
            assertEquals(categories[i], files, listed);
        }
    }

    @Test
    public void anUnknownCategoryShowsAnEmptyGrid() {
        FreeFragment freeFragment = new FreeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", "wings");
        freeFragment.setArguments(bundle);
        // `commitNow` runs the transaction synchronously, so the fragment's view exists on the
        // next line.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, freeFragment).commitNow();

        RecyclerView grid = freeFragment.getView().findViewById(R.id.rv_fullscore);
        assertEquals(0, grid.getAdapter().getItemCount());
        // An unknown category must neither crash nor stop the fragment from reaching the resumed
        // state.
        assertTrue(freeFragment.isResumed());
    }

    // The cell's own load fills Picasso's cache; it is emptied so that the tap loads again.
    private void tapTheFifthFaceAfterEmptyingTheCache() throws InterruptedException {
        RecyclerView grid = activity.findViewById(R.id.rv_fullscore);
        ImageView cell = (ImageView) grid.findViewHolderForAdapterPosition(4).itemView;
        // The cell's own load has to finish first, or it could refill the cache after the
        // invalidate.
        waitFor(cell);
        Picasso.with(activity).invalidate("file:///android_asset/tatoos/face/face5.png");
        cell.performClick();
    }

    // Picasso decodes on its own threads and hands results to the main looper in batches, after a
    // delay on the clock that Robolectric fakes, so the clock is moved on while waiting.
    private static void waitFor(ImageView imageView) throws InterruptedException {
        // The wait is capped at ten seconds. On timeout the loop simply ends, and the caller's
        // next assertion reports the failure.
        long end = System.currentTimeMillis() + 10000;
        while (imageView.getDrawable() == null && System.currentTimeMillis() < end) {
            // The real sleep gives Picasso's threads time to decode. The 50 ms `idleFor` moves the
            // fake clock past the batching delay, so a finished result is delivered.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
