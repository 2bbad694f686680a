package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.wallpaper.FavoriteAdapter;

import com.WelvaNex.X12lite.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import wallpaper.ItemSpacingDecoration;
import wallpaper.WallpaperUtils;

/**
 * Grid of the wallpapers saved to favorites.
 */
public class FavoritesFragment extends Fragment {
    public RecyclerView favoriteList;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        favoriteList = (RecyclerView) inflater.inflate(R.layout.fragment_favorites, container, false);
        favoriteList.addItemDecoration(new ItemSpacingDecoration());
        loadFavorites();
        return favoriteList;
    }

    /**
     * Lists the saved files as full paths; folders, such as the one shares are written to, are
     * skipped.
     */
    public final void loadFavorites() {
        ArrayList<String> paths = new ArrayList<>();
        // listFiles gives null when the folder is missing or unreadable, and the list is then
        // empty.
        File[] files = new File(WallpaperUtils.WALLPAPER_DIR).listFiles();
        if (files != null) {
            // Sorted by path, because the order from listFiles is unspecified.
            Arrays.sort(files);
            for (File file : files) {
                if (file.isFile()) {
                    paths.add(file.getAbsolutePath());
                }
            }
        }
        // A new adapter each time means a reload shows the current files instead of patching the
        // old list.
        favoriteList.setAdapter(new FavoriteAdapter(paths, this));
    }

    /**
     * The preview answers request 10 with result 10 when the saved files changed.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 10. A cancelled or any other result leaves the list as it was.
        if (requestCode == 10 && resultCode == 10) {
            loadFavorites();
        }
    }
}
