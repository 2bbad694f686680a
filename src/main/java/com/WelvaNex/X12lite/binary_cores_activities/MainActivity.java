/*
 * Main screen. On create it sorts the entries under assets/wallpapers/ into loose wallpapers and
 * category folders with their file counts, fills two lists from them, and wires four tab buttons
 * to this activity. onClick then leaves one page showing: the wallpaper list, the category list,
 * or the container holding the fragment.
 */
package com.WelvaNex.X12lite.binary_cores_activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.options.OptionsFragment;
import app.wallpaper.CategoryAdapter;
import app.wallpaper.WallpaperAdapter;

import com.WelvaNex.X12lite.R;

import fragments.FavoritesFragment;

import java.util.ArrayList;
import java.util.Arrays;

import wallpaper.ItemSpacingDecoration;
import wallpaper.WallpaperAssets;

/**
 * Wallpapers, categories, favorites and options, one at a time behind a row of tab buttons.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    public RecyclerView wallpaperList;
    public RecyclerView categoryList;
    public View fragmentContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Files directly under wallpapers/ are wallpapers; its folders are categories. Assets only
        // list entries under a folder, so an entry that lists nothing is a file.
        ArrayList<String> wallpapers = new ArrayList<>();
        ArrayList<String> categories = new ArrayList<>();
        ArrayList<Integer> counts = new ArrayList<>();
        // An entry counts as a category when listing it returns at least one name, so an empty
        // folder lands in wallpapers. Example: wallpapers/ holding a.jpg and Nature/ with 3 files
        // gives wallpapers [a.jpg], categories [Nature] and counts [3].
        for (String name : WallpaperAssets.listFiles(this, "")) {
            int count = WallpaperAssets.listFiles(this, name).length;
            if (count > 0) {
                categories.add(name);
                counts.add(count);
            } else {
                wallpapers.add(name);
            }
        }
        // Every category row gets the same height, 160 dp converted to pixels. At density 2.0 that
        // is 320 px; the int cast truncates, so density 1.33 gives 212.
        int[] heights = new int[categories.size()];
        Arrays.fill(heights, (int) (160 * getResources().getDisplayMetrics().density));

        wallpaperList = findViewById(R.id.wallpaperList);
        wallpaperList.addItemDecoration(new ItemSpacingDecoration());
        wallpaperList.setAdapter(new WallpaperAdapter(wallpapers, this));
        categoryList = findViewById(R.id.categoryList);
        categoryList.addItemDecoration(new ItemSpacingDecoration());
        categoryList.setAdapter(new CategoryAdapter(categories, counts, this, heights));
        fragmentContainer = findViewById(R.id.fragmentContainer);

        // All four tabs share this listener; onClick tells them apart by view id.
        findViewById(R.id.wallpapersTab).setOnClickListener(this);
        findViewById(R.id.categoriesTab).setOnClickListener(this);
        findViewById(R.id.favoritesTab).setOnClickListener(this);
        findViewById(R.id.optionsTab).setOnClickListener(this);
    }

    /**
     * A tab button shows its page and hides the others; favorites and options are fragments made
     * anew each time.
     */
    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // Each visibility is computed from the id alone, so an id matching none of the tabs hides
        // all three pages.
        wallpaperList.setVisibility(id == R.id.wallpapersTab ? View.VISIBLE : View.GONE);
        categoryList.setVisibility(id == R.id.categoriesTab ? View.VISIBLE : View.GONE);
        fragmentContainer.setVisibility(id == R.id.favoritesTab || id == R.id.optionsTab ? View.VISIBLE : View.GONE);
        if (id == R.id.favoritesTab) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, new FavoritesFragment()).commit();
        } else if (id == R.id.optionsTab) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, new OptionsFragment()).commit();
        }
    }
}
