/*
 * Applies a bitmap as the lock-screen wallpaper after the interstitial shown by
 * ApplyWallpaperRunnable kind 2 closes or fails to show. Success shows a toast and presses back on
 * the Activity. An IOException hides the layout, dismisses the dialog and shows a failure toast.
 * Only the two display outcomes act; the load and click callbacks are empty.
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

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import java.io.IOException;

public final class LockScreenAdListener implements MaxAdListener {
    public final Context context;
    public final Bitmap bitmap;
    public final LinearLayout layout;
    public final AlertDialog dialog;

    public LockScreenAdListener(final Context context, final Bitmap bitmap, final LinearLayout layout, final AlertDialog dialog) {
        this.context = context;
        this.bitmap = bitmap;
        this.layout = layout;
        this.dialog = dialog;
    }

    @Override
    public final void onAdClicked(final MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(final MaxAd maxAd, final MaxError maxError) {
        // Routing a display failure through onAdHidden keeps a single apply path, and maxAd is not
        // used there.
        onAdHidden(maxAd);
    }

    @Override
    public final void onAdDisplayed(final MaxAd maxAd) {
    }

    /**
     * Applies the wallpaper when the ad closes, or when it fails to display.
     */
    @Override
    public final void onAdHidden(final MaxAd maxAd) {
        final Context context = this.context;
        final WallpaperManager wallpaperManager = WallpaperManager.getInstance(context.getApplicationContext());
        try {
            if (Build.VERSION.SDK_INT >= 24) {
                // FLAG_LOCK changes only the lock screen, a null crop takes the whole bitmap, and
                // true allows backup. This overload with flags exists from API 24, hence the
                // version check.
                wallpaperManager.setBitmap(this.bitmap, null, true, WallpaperManager.FLAG_LOCK);
            }
        } catch (IOException e) {
            e.printStackTrace();
            this.layout.setVisibility(View.GONE);
            this.dialog.dismiss();
            Toast.makeText(context, "Wallpaper not set", Toast.LENGTH_SHORT).show();
            // The return skips the success toast and the back press.
            return;
        }
        Toast.makeText(context, "Wallpaper Applied to Lock-Screen", Toast.LENGTH_SHORT).show();
        ((Activity) context).onBackPressed();
    }

    @Override
    public final void onAdLoadFailed(final String adUnitId, final MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(final MaxAd maxAd) {
    }
}
