package wallpaper;

import android.content.Context;

import java.io.IOException;
import java.util.LinkedHashSet;

/**
 * Reads the bundled wallpapers: files and category folders under assets/wallpapers/.
 */
public final class WallpaperAssets {
    /**
     * The names in a folder under wallpapers/ ("" for wallpapers/ itself); none when it can't be
     * read.
     */
    public static String[] listFiles(Context context, String folder) {
        try {
            // Asset paths use "/" with no leading slash. An empty folder name maps to wallpapers
            // itself.
            String[] names = context.getAssets().list(folder.isEmpty() ? "wallpapers" : "wallpapers/" + folder);
            // Some asset managers list a folder's whole tree: only the first part of a path is an
            // entry of this folder.
            LinkedHashSet<String> entries = new LinkedHashSet<>();
            for (String name : names) {
                entries.add(name.split("/")[0]);
            }
            return entries.toArray(new String[0]);
        } catch (IOException e) {
            // A read failure looks like an empty folder, so MainActivity treats that entry as a
            // wallpaper file.
            return new String[0];
        }
    }
}
