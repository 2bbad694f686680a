/*
 * Receives native ad callbacks for the category listing screen and swaps each newly loaded ad into
 * the activity's banner container. Clicks and load failures are ignored.
 */
package app.ui;

import com.WelvaNex.X12lite.R;
import com.WelvaNex.X12lite.binary_cores_activities.Category_Listing_Activity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class CategoryNativeAdListener extends MaxNativeAdListener {
    public final Category_Listing_Activity activity;

    @Override
    public final void onNativeAdClicked(MaxAd ad) {
    }

    @Override
    public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        Category_Listing_Activity activity = this.activity;
        MaxAd bannerAd = activity.bannerAd;
        // Any previous ad is destroyed through the activity's loader before its reference is
        // overwritten, so at most one loaded ad is held.
        if (bannerAd != null) {
            activity.nativeAdLoader.destroy(bannerAd);
        }
        activity.bannerAd = ad;
        activity.bannerAdContainer.removeAllViews();
        activity.bannerAdContainer.addView(nativeAdView);
        // These lookups run after addView, so views that arrived with the ad view are already in
        // the hierarchy they search.
        activity.findViewById(R.id.body_text_view).setSelected(true);
        activity.findViewById(R.id.title_text_view).setSelected(true);
    }

    public CategoryNativeAdListener(Category_Listing_Activity activity) {
        this.activity = activity;
    }
}
