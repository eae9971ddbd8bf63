/*
 * Starts the app by showing one tab per category and, under the tabs, a grid for the selected
 * category. Selecting a tab swaps in a new grid fragment that carries the tab's text as its
 * "category" argument. `openEditTatoo` puts a chosen bitmap into the editor image.
 */
package com.jalnovo.vampirephotomaker;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.jalnovo.vampirephotomaker.data.CategoryData;
import com.jalnovo.vampirephotomaker.data.Dragon;
import com.jalnovo.vampirephotomaker.fragment.FreeFragment;

/**
 * The app's start: one tab per category, the selected category's grid below it, and the editor's
 * image that a picked grid cell is shown in.
 */
public class ImageEditorActivity extends AppCompatActivity {
    /**
     * Both views are looked up in `onCreate`, so `openEditTatoo` works only after `onCreate` has
     * run.
     */
    ImageView iv_editor;
    TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_editor);
        iv_editor = findViewById(R.id.iv_editor);
        tabLayout = findViewById(R.id.tabLayout);
        // The listener is registered before any tab is added. Otherwise the automatic selection of
        // the first tab would go unheard, and no grid would be shown at start.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Bundle bundle = new Bundle();
                // The fragment reads the category from this "category" key. The tab label itself
                // is the category name.
                bundle.putString("category", tab.getText().toString());
                FreeFragment freeFragment = new FreeFragment();
                freeFragment.setArguments(bundle);
                // A plain `commit()` is queued on the main thread rather than run at once, which
                // is why the tests idle the main looper before they look at the grid.
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, freeFragment).commit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Reselecting the current tab keeps the existing fragment and its scroll position.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The first tab added is selected, which shows its grid.
        for (CategoryData categoryData : Dragon.getCategoryList(this)) {
            tabLayout.addTab(tabLayout.newTab().setText(categoryData.getCat_name()));
        }
    }

    public void openEditTatoo(Bitmap bitmap) {
        iv_editor.setImageBitmap(bitmap);
    }
}
