/*
 * Handles the tap that applies a bitmap to both the home and the lock screen from the open dialog.
 * It vibrates for 50 ms, makes the dialog non-cancelable, swaps the loading layout for the apply
 * layout, and then posts ApplyWallpaperRunnable with kind 1 to run after 2000 ms on the calling
 * thread's Looper.
 */
package wallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

public final class HomeAndLockClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Bitmap bitmap;
    public final Context context;
    public final LinearLayout loadingLayout;
    public final LinearLayout applyLayout;

    public HomeAndLockClickListener(final Context context, final AlertDialog dialog, final LinearLayout loadingLayout, final LinearLayout applyLayout, final Bitmap bitmap) {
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
        // This keeps the dialog open through the two-second delay, because the runnable dismisses
        // it itself.
        this.dialog.setCancelable(false);
        final LinearLayout loadingLayout = this.loadingLayout;
        loadingLayout.setVisibility(View.GONE);
        final LinearLayout applyLayout = this.applyLayout;
        applyLayout.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new ApplyWallpaperRunnable(applyLayout, this.dialog, context, bitmap, 1), 2000L);
    }
}
