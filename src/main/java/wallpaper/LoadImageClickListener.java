/*
 * On a tap, it vibrates, locks the dialog open and has Glide decode an image into a Bitmap. The
 * Bitmap goes to a PathWallpaperTarget built with the same context and dialog. An empty prefix
 * loads name as it is; otherwise prefix and name are joined and parsed as a Uri.
 */
package wallpaper;

import android.content.Context;
import android.net.Uri;
import android.os.Vibrator;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.WelvaNex.X12lite.binary_cores_activities.ViewPagerFullActivity;
import com.bumptech.glide.Glide;

public final class LoadImageClickListener implements View.OnClickListener {
    public final String prefix;
    public final String name;
    public final Context context;
    public final AlertDialog dialog;

    public LoadImageClickListener(final ViewPagerFullActivity context, final AlertDialog dialog, final String prefix, final String name) {
        this.context = context;
        this.dialog = dialog;
        this.prefix = prefix;
        this.name = name;
    }

    @Override
    public final void onClick(final View view) {
        final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(50);
        dialog.setCancelable(false);
        // prefix must not be null, or equals throws a NullPointerException.
        if (prefix.equals("")) {
            Glide.with(context)
                    .asBitmap()
                    .load(name)
                    .into(new PathWallpaperTarget(context, dialog));
        } else {
            Glide.with(context)
                    .asBitmap()
                    .load(Uri.parse(prefix + name))
                    .into(new PathWallpaperTarget(context, dialog));
        }

    }
}
