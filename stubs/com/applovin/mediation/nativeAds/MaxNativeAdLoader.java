// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): no network, no real ads.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Loading delivers an ad at once, in the view passed in or in a new empty one.
 */
public final class MaxNativeAdLoader {
    public final String adUnitId;
    public final Context context;
    public final List<MaxAd> loadedAds = new ArrayList<>();
    public MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loadAd(new MaxNativeAdView(null, context));
    }

    /**
     * Delivers within this call; the real loader fetches over the network.
     */
    public void loadAd(MaxNativeAdView view) {
        MaxAd ad = new MaxAd() {
        };
        loadedAds.add(ad);
        if (listener != null) {
            listener.onNativeAdLoaded(view, ad);
        }
    }

    public void destroy(MaxAd ad) {
        loadedAds.remove(ad);
    }

    public void destroy() {
        loadedAds.clear();
        listener = null;
    }
}
