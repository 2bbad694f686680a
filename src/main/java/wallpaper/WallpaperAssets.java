package wallpaper;

import android.content.Context;

import java.io.IOException;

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
            String[] names = context.getAssets().list(folder.isEmpty() ? "wallpapers" : "wallpapers/" + folder);
            return names == null ? new String[0] : names;
        } catch (IOException e) {
            return new String[0];
        }
    }

    /**
     * Assets only list entries under a folder, so an entry that lists nothing is a file.
     */
    public static boolean isFolder(Context context, String name) {
        return listFiles(context, name).length > 0;
    }
}
