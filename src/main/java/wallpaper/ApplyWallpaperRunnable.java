/*
 * Runs the delayed step of applying a bitmap as wallpaper, for one of three targets chosen by
 * kind. Each target first hides the progress layout and dismisses the dialog. If the shared
 * interstitial held in Go_To_Content is ready, it shows that ad and hands the apply step to an ad
 * listener; otherwise it sets the wallpaper at once through WallpaperManager. Success shows a
 * toast and presses back on the Activity, and an IOException shows a failure toast instead. The
 * three click listeners create it with kinds 0, 1 and 2 and post it two seconds after a tap.
 */
package wallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.WelvaNex.X12lite.binary_cores_activities.Go_To_Content;

import java.io.IOException;

public final class ApplyWallpaperRunnable implements Runnable {
    /**
     * The fields are typed Object and cast inside run(), so an argument of the wrong type only
     * fails there, with a ClassCastException.
     */
    public final Object layout;
    public final Object dialog;
    public final Object context;
    public final Object bitmap;
    /**
     * Kind 0 targets the home screen and kind 1 targets both the home and lock screens.
     */
    public final int kind;

    public ApplyWallpaperRunnable(final Object layout, final Object dialog, final Object context, final Object bitmap, int kind) {
        this.kind = kind;
        this.layout = layout;
        this.dialog = dialog;
        this.context = context;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        // A value other than 0, 1 or 2 matches no case, and run then does nothing.
        switch (this.kind) {
            case (0): {
                final LinearLayout layout = (LinearLayout) this.layout;
                final AlertDialog dialog = (AlertDialog) this.dialog;
                final Context context = (Context) this.context;
                final Bitmap bitmap = (Bitmap) this.bitmap;
                // The layout and the dialog are closed before either branch, so the ad or the
                // toast appears without them on screen.
                layout.setVisibility(View.GONE);
                dialog.dismiss();

                // When an ad is ready, the wallpaper is applied once the ad closes or fails to
                // display, in HomeScreenAdListener.
                if (Go_To_Content.firstInterstitial != null && Go_To_Content.firstInterstitial.isReady()) {
                    Go_To_Content.firstInterstitial.showAd();
                    Go_To_Content.firstInterstitial.setListener(new HomeScreenAdListener(context, bitmap, layout, dialog));
                } else {
                    final WallpaperManager wallpaperManager = WallpaperManager.getInstance(context.getApplicationContext());
                    try {
                        // Below API 24, with no flags, setBitmap sets the one system wallpaper.
                        if (Build.VERSION.SDK_INT >= 24) {
                            // A null crop uses the whole bitmap, true allows the wallpaper to be
                            // backed up, and FLAG_SYSTEM limits the change to the home screen.
                            wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                        } else {
                            wallpaperManager.setBitmap(bitmap);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        dialog.dismiss();
                        layout.setVisibility(View.GONE);
                        Toast.makeText(context, "Wallpaper not set", Toast.LENGTH_SHORT).show();
                        // The return skips the success toast and the back press.
                        return;
                    }
                    // After the toast, context is cast to Activity for the back press, so a
                    // context that is not an Activity throws ClassCastException.
                    Toast.makeText(context, "Wallpaper set successfully", Toast.LENGTH_SHORT).show();
                    ((Activity) context).onBackPressed();
                }
                break;
            }
            case (1): {
                final LinearLayout layout = (LinearLayout) this.layout;
                final AlertDialog dialog = (AlertDialog) this.dialog;
                final Context context = (Context) this.context;
                final Bitmap bitmap = (Bitmap) this.bitmap;
                layout.setVisibility(View.GONE);
                dialog.dismiss();

                if (Go_To_Content.firstInterstitial != null && Go_To_Content.firstInterstitial.isReady()) {
                    Go_To_Content.firstInterstitial.showAd();
                    // This defers the work in the same way as kind 0, handing the same four values
                    // to HomeAndLockAdListener.
                    Go_To_Content.firstInterstitial.setListener(new HomeAndLockAdListener(context, bitmap, layout, dialog));
                } else {
                    final WallpaperManager wallpaperManager = WallpaperManager.getInstance(context.getApplicationContext());
                    try {
                        // With no flags, setBitmap targets both the home and the lock screen on
                        // API 24 and later, and kind 1 relies on that.
                        wallpaperManager.setBitmap(bitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                        layout.setVisibility(View.GONE);
                        dialog.dismiss();
                        Toast.makeText(context, "Wallpaper not set", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(context, "Wallpaper Applied to Home & Lock Screen", Toast.LENGTH_SHORT).show();
                    ((Activity) context).onBackPressed();
                }
                break;
            }
            // Kind 2 applies the lock-screen wallpaper.
            case (2): {
                final LinearLayout layout = (LinearLayout) this.layout;
                final AlertDialog dialog = (AlertDialog) this.dialog;
                final Context context = (Context) this.context;
                final Bitmap bitmap = (Bitmap) this.bitmap;
                layout.setVisibility(View.GONE);
                dialog.dismiss();

                // A ready ad defers the work to LockScreenAdListener.
                if (Go_To_Content.firstInterstitial != null && Go_To_Content.firstInterstitial.isReady()) {
                    Go_To_Content.firstInterstitial.showAd();
                    Go_To_Content.firstInterstitial.setListener(new LockScreenAdListener(context, bitmap, layout, dialog));
                } else {
                    final WallpaperManager wallpaperManager = WallpaperManager.getInstance(context.getApplicationContext());
                    try {
                        if (Build.VERSION.SDK_INT >= 24) {
                            // FLAG_LOCK changes only the lock-screen image; the whole bitmap is
                            // used and backup is allowed.
                            wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Wallpaper not set", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(context, "Wallpaper Applied to Lock-Screen", Toast.LENGTH_SHORT).show();
                    ((Activity) context).onBackPressed();
                }
                break;
            }
        }
    }
}
