/*
 * Applies a bitmap as the home-screen wallpaper once the interstitial shown by
 * ApplyWallpaperRunnable kind 0 is closed, so the ad comes before the wallpaper changes. On
 * success it shows a toast and presses back on the Activity. On an IOException it dismisses the
 * dialog, hides the layout and shows a failure toast. The click, display and load callbacks do
 * nothing.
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

public final class HomeScreenAdListener implements MaxAdListener {
    public final Context context;
    public final LinearLayout layout;
    public final Bitmap bitmap;
    public final AlertDialog dialog;

    /**
     * The parameters come in the order context, bitmap, layout, dialog, which differs from the
     * field order; ApplyWallpaperRunnable passes them in this order.
     */
    public HomeScreenAdListener(final Context context, final Bitmap bitmap, final LinearLayout layout, final AlertDialog dialog) {
        this.context = context;
        this.bitmap = bitmap;
        this.dialog = dialog;
        this.layout = layout;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(final MaxAd maxAd, final MaxError maxError) {
        // Delegating keeps a single apply path, and onAdHidden never reads maxAd.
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
            // Below API 24, with no flags, setBitmap sets the one system wallpaper.
            if (Build.VERSION.SDK_INT >= 24) {
                // FLAG_SYSTEM limits the change to the home screen, and a null crop takes the
                // whole bitmap.
                wallpaperManager.setBitmap(this.bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
            } else {
                wallpaperManager.setBitmap(this.bitmap);
            }
        } catch (IOException e) {
            e.printStackTrace();
            this.dialog.dismiss();
            this.layout.setVisibility(View.GONE);
            Toast.makeText(context, "Wallpaper not set", Toast.LENGTH_SHORT).show();
            // The return skips the success toast and the back press.
            return;
        }
        // The back press that follows casts context to Activity, so any other Context fails with
        // ClassCastException.
        Toast.makeText(context, "Wallpaper set successfully", Toast.LENGTH_SHORT).show();
        ((Activity) context).onBackPressed();
    }

    @Override
    public final void onAdLoadFailed(final String adUnitId, final MaxError maxError) {

    }

    @Override
    public final void onAdLoaded(final MaxAd maxAd) {

    }
}
