// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): no network, no real ads.
package com.applovin.mediation;

/**
 * A failed load or display; the stand-in's interstitial reports one only when it is set on it.
 */
public interface MaxError {
}
