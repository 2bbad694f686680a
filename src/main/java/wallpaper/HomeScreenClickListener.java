/*
 * Handles the tap that applies a bitmap to the home screen from the open dialog. It vibrates for
 * 50 ms, makes the dialog non-cancelable, swaps the loading layout for the apply layout, and then
 * posts ApplyWallpaperRunnable with kind 0 to run after 2000 ms on the calling thread's Looper.
 */
package wallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

public final class HomeScreenClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Bitmap bitmap;
    public final Context context;
    public final LinearLayout loadingLayout;
    public final LinearLayout applyLayout;

    public HomeScreenClickListener(final Context context, final AlertDialog dialog, final LinearLayout loadingLayout, final LinearLayout applyLayout, final Bitmap bitmap) {
        this.context = context;
        this.dialog = dialog;
        this.loadingLayout = loadingLayout;
        this.applyLayout = applyLayout;
        this.bitmap = bitmap;
    }

    @Override
    public final void onClick(final View view) {
        final Bitmap bitmap = this.bitmap;
        final Context context = this.context;
        final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(50L);
        // This stops the dialog from being cancelled during the delay, because the runnable later
        // dismisses it and hides the apply layout.
        this.dialog.setCancelable(false);
        final LinearLayout loadingLayout = this.loadingLayout;
        loadingLayout.setVisibility(View.GONE);
        final LinearLayout applyLayout = this.applyLayout;
        applyLayout.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new ApplyWallpaperRunnable(applyLayout, this.dialog, context, bitmap, 0), 2000L);
    }
}
