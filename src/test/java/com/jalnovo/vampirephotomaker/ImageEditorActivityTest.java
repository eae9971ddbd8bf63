/*
 * Robolectric tests that build the activity the way Android launches it, then read its views. One
 * test checks the start state: the seven category tabs in their fixed order, the first tab
 * selected, and the face grid with 27 cells in three columns with set spacing. The other test
 * selects a different tab and checks that the container now holds a grid for that category.
 */
package com.jalnovo.vampirephotomaker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageEditorActivityTest {

    /** The app's start, as Android launches it: README names this test. */
    @Test
    public void startShowsCategoryTabsAndFaceGrid() {
        ImageEditorActivity activity = Robolectric.buildActivity(ImageEditorActivity.class).setup().get();
        // Runs the fragment transaction that the first tab's automatic selection queued. Until
        // then the grid does not exist.
        shadowOf(Looper.getMainLooper()).idle();

        TabLayout tabLayout = activity.findViewById(R.id.tabLayout);
        String[] names = {"face", "mouth", "eyes", "horn", "teeth", "mask", "other"};
        assertEquals(names.length, tabLayout.getTabCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], tabLayout.getTabAt(i).getText().toString());
        }
        assertEquals(0, tabLayout.getSelectedTabPosition());

        // The grid belongs to the fragment, but it can be found through the activity because it
        // sits in the activity's view tree.
        RecyclerView grid = activity.findViewById(R.id.rv_fullscore);
        assertEquals(27, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        int space = activity.getResources().getDimensionPixelSize(R.dimen._1sdp);
        // If `_1sdp` resolves to 2 px and a cell is 100 px wide, the first cell starts at 2 and
        // the second at 3·2+100 = 106. That is one space before the first cell and three between
        // the first two.
        assertEquals(space, grid.getChildAt(0).getLeft());
        assertEquals(3 * space + grid.getChildAt(0).getWidth(), grid.getChildAt(1).getLeft());
    }

    @Test
    public void choosingATabShowsThatCategorysGrid() {
        ImageEditorActivity activity = Robolectric.buildActivity(ImageEditorActivity.class).setup().get();
        TabLayout tabLayout = activity.findViewById(R.id.tabLayout);

        // Index 3 is "horn" in the order checked above.
        tabLayout.getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView grid = activity.findViewById(R.id.rv_fullscore);
        assertEquals(18, grid.getAdapter().getItemCount());
        // The fragment now in the container is the new one, and it carries the selected tab's text
        // as its argument.
        assertEquals("horn", activity.getSupportFragmentManager().findFragmentById(R.id.fl_container)
                .getArguments().getString("category"));
    }
}
