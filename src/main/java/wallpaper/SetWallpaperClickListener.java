/*
 * Handles a dialog button that sets a bitmap as the wallpaper at once. It then shows a progress
 * dialog for two seconds, after which TaskRunnable kind 1 dismisses it and shows a success toast.
 */
package wallpaper;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;

public final class SetWallpaperClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final Bitmap bitmap;

    public SetWallpaperClickListener(final Context context, final Bitmap bitmap) {
        this.context = context;
        this.bitmap = bitmap;
    }

    @Override
    public final void onClick(final DialogInterface arg0, final int arg1) {

        try {
            final WallpaperManager wallpaperManager = WallpaperManager.getInstance(context.getApplicationContext());
            // This runs synchronously on the calling thread, and with no flags it targets both the
            // home and lock screens on API 24 and later. If it throws an IOException, the progress
            // dialog is never shown.
            wallpaperManager.setBitmap(this.bitmap);

            final ProgressDialog pd = new ProgressDialog(context);
            pd.setMessage("Setting wallpaper....");
            pd.show();
            new Handler().postDelayed(new TaskRunnable(pd, 1, context), 2000L);

        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "Wallpaper not set", Toast.LENGTH_SHORT).show();
            Log.v("ERROR", "Wallpaper not set");
        }
    }
}
