/*
 * Holds the folder where wallpapers are saved, plus a helper that shares an image file through the
 * system chooser.
 */
package wallpaper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Objects;

public final class WallpaperUtils {
    /**
     * Computed once, when the class loads, from the external storage root plus a folder under
     * Download.
     */
    public static final String WALLPAPER_DIR = Environment.getExternalStorageDirectory().toString().
            concat("/Download/")
            .concat("Xiaomi 12 Lite Wallpaper");
    public static void shareImage(final Context context, final String path) {
        // path = image path
        final Intent intent2 = new Intent(Intent.ACTION_SEND, Uri.parse(String.valueOf(path)));
        final File photoFile = new File(path);

        // getUriForFile turns the file into a content URI under the given provider authority, and
        // throws IllegalArgumentException if the file lies outside that provider's paths.
        final Uri photoURI = FileProvider.getUriForFile(Objects.requireNonNull(context.getApplicationContext()), "com.WelvaNex.X12lite.provider", photoFile);
        intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Replaces the file-path data given to the constructor with the content URI.
        intent2.setDataAndType(photoURI, "image/*");
        intent2.putExtra(Intent.EXTRA_STREAM, photoURI);
        context.startActivity(Intent.createChooser(intent2, "Share Image using"));
    }

}
