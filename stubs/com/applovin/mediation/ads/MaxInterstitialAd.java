// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): no network, no real ads.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * Loading makes the ad ready at once; showing reports it displayed and then, on the main looper as
 * if the viewer closed it, hidden, or, once a display error is set, that display failure. A shown
 * ad is not ready until it is loaded again.
 */
public final class MaxInterstitialAd {
    public final String adUnitId;
    public MaxAdListener listener;
    public MaxError displayError;
    private MaxAd ad;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /**
     * Ready at once, onAdLoaded called within the call; the real SDK loads over the network later.
     */
    public void loadAd() {
        ad = new MaxAd() {
        };
        if (listener != null) {
            listener.onAdLoaded(ad);
        }
    }

    public boolean isReady() {
        return ad != null;
    }

    public void showAd() {
        final MaxAd shown = ad;
        ad = null;
        if (listener != null && displayError == null) {
            listener.onAdDisplayed(shown);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (displayError != null) {
                    listener.onAdDisplayFailed(shown, displayError);
                } else {
                    listener.onAdHidden(shown);
                }
            }
        });
    }
}
