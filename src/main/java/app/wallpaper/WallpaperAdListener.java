/*
 * Carries the WallpaperAdapter and tapped row from PreviewClickListener so the preview can be
 * opened after the shared interstitial finishes. It sends the adapter's full name list with the
 * wallpapers asset prefix, the same extras as PreviewClickListener's direct launch.
 */
package app.wallpaper;

import android.content.Context;
import android.content.Intent;

import com.WelvaNex.X12lite.binary_cores_activities.ViewPagerFullActivity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import java.util.ArrayList;

import launch.LaunchEffects;

/**
 * Opens the all-wallpapers preview after the interstitial is dismissed, or when it fails to
 * display.
 */
public final class WallpaperAdListener implements MaxAdListener {
    public final WallpaperAdapter owner;
    public final int position;

    /**
     * Load callbacks are left empty; only display outcomes lead to the preview.
     */
    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        // A failed display falls through to the same launch, so the tap is not lost when the ad
        // cannot show.
        onAdHidden(maxAd);
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdHidden(MaxAd ad) {
        WallpaperAdapter owner = this.owner;
        Context context = owner.context;
        Intent intent = new Intent(context, ViewPagerFullActivity.class);
        intent.putStringArrayListExtra("wallpapers", (ArrayList) owner.names);
        intent.putExtra("position", position);
        // Keep in step with PreviewClickListener so the preview is the same with or without an ad.
        intent.putExtra("prefix", "file:///android_asset/wallpapers/");
        context.startActivity(intent);
        LaunchEffects.afterLaunch(context);
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdClicked(MaxAd maxAd) {
    }

    public WallpaperAdListener(WallpaperAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
