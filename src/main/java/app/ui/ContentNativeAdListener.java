/*
 * Handles native ad callbacks for the content screen, placing each loaded ad view into the
 * FrameLayout given at construction. Clicks and failed loads do nothing.
 */
package app.ui;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.WelvaNex.X12lite.binary_cores_activities.Go_To_Content;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class ContentNativeAdListener extends MaxNativeAdListener {
    public final Go_To_Content content;
    public final FrameLayout layout;

    @Override
    public final void onNativeAdClicked(MaxAd ad) {
    }

    @Override
    public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        Go_To_Content content = this.content;
        MaxAd nativeAd = content.nativeAd;
        // An ad from an earlier load is destroyed before the field is replaced, keeping one live
        // ad per Go_To_Content instance.
        if (nativeAd != null) {
            content.nativeAdLoader.destroy(nativeAd);
        }
        content.nativeAd = ad;
        ViewGroup container = this.layout;
        // Clearing first means a reload replaces the old ad view instead of stacking a second one
        // in the layout.
        container.removeAllViews();
        container.addView(nativeAdView);
    }

    public ContentNativeAdListener(Go_To_Content content, FrameLayout layout) {
        this.content = content;
        this.layout = layout;
    }
}
