/*
 * Handles the tap that starts applying a bitmap from inside an open dialog. It vibrates for 50 ms,
 * makes the dialog non-cancelable and swaps the loading layout for the apply layout. It then posts
 * the real work to the main thread two seconds later, and that work hides the apply layout and
 * dismisses the dialog itself.
 */
package wallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

/**
 * Same flow as the home-screen listener, but after the delay it runs ApplyWallpaperRunnable kind 2
 * for the lock screen.
 */
public final class ApplyWallpaperClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Bitmap bitmap;
    public final Context context;
    public final LinearLayout loadingLayout;
    public final LinearLayout applyLayout;

    public ApplyWallpaperClickListener(final Context context, final AlertDialog dialog, final LinearLayout loadingLayout, final LinearLayout applyLayout, final Bitmap bitmap) {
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
        // This keeps the user from closing the dialog during the 2000 ms wait, because the delayed
        // runnable still acts on this dialog.
        this.dialog.setCancelable(false);
        final LinearLayout loadingLayout = this.loadingLayout;
        loadingLayout.setVisibility(View.GONE);
        final LinearLayout applyLayout = this.applyLayout;
        applyLayout.setVisibility(View.VISIBLE);
        // A Handler made with no argument binds to the calling thread's Looper, so this relies on
        // click callbacks arriving on the main thread.
        new Handler().postDelayed(new ApplyWallpaperRunnable(applyLayout, this.dialog, context, bitmap, 2), 2000L);
    }
}
