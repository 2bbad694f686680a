/*
 * Carries the CategoryListAdapter and tapped row from CategoryItemClickListener so the full-screen
 * preview can be opened after the shared interstitial finishes. The intent it builds uses the same
 * extras as that listener's direct path: the adapter's name list, the row, and the folder's asset
 * prefix.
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
 * Opens the category preview once the interstitial closes, or when it fails to display.
 */
public final class InterstitialAdListener implements MaxAdListener {
    public final CategoryListAdapter owner;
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
        // Routing a failed display to onAdHidden means the tap still reaches the preview when the
        // ad cannot show.
        onAdHidden(maxAd);
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdHidden(MaxAd ad) {
        CategoryListAdapter owner = this.owner;
        Context context = owner.context;
        Intent intent = new Intent(context, ViewPagerFullActivity.class);
        intent.putStringArrayListExtra("wallpapers", (ArrayList) owner.names);
        intent.putExtra("position", position);
        // Keep these extras in step with CategoryItemClickListener so the preview looks the same
        // with or without an ad.
        intent.putExtra("prefix", "file:///android_asset/wallpapers/" + owner.folder + "/");
        context.startActivity(intent);
        LaunchEffects.afterLaunch(context);
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdClicked(MaxAd maxAd) {
    }

    public InterstitialAdListener(CategoryListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
