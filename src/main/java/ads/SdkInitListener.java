/*
 * Runs once the ad SDK reports it is ready: it creates and starts loading two interstitial ads,
 * kept in static fields of Go_To_Content, and a native ad loader kept on the activity. That
 * loader's listener fills the activity's native_ad_container. Each ad unit id comes from a string
 * resource.
 */
package ads;

import android.widget.FrameLayout;

import app.ui.ContentNativeAdListener;

import com.WelvaNex.X12lite.R;
import com.WelvaNex.X12lite.binary_cores_activities.Go_To_Content;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;

/**
 * Once the ad SDK is ready, loads the interstitials and the landing screen's native ad.
 */
public final class SdkInitListener implements AppLovinSdk.SdkInitializationListener {
    public final Go_To_Content activity;

    public SdkInitListener(Go_To_Content activity) {
        this.activity = activity;
    }

    @Override
    public final void onSdkInitialized() {
        Go_To_Content activity = this.activity;
        // The interstitials are static, so they outlive this activity instance, and a later
        // callback would replace the pair.
        Go_To_Content.firstInterstitial = new MaxInterstitialAd(activity.getString(R.string.Interstitial_First), activity);
        Go_To_Content.firstInterstitial.loadAd();
        Go_To_Content.secondInterstitial = new MaxInterstitialAd(activity.getString(R.string.Interstitial_Second), activity);
        Go_To_Content.secondInterstitial.loadAd();
        activity.nativeAdLoader = new MaxNativeAdLoader(activity.getString(R.string.Native_AD_Content), activity);
        activity.nativeAdLoader.setNativeAdListener(
                new ContentNativeAdListener(activity, (FrameLayout) activity.findViewById(R.id.native_ad_container)));
        activity.nativeAdLoader.loadAd();
    }
}
