// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): no network, no real ads.
package com.applovin.mediation;

/**
 * One delivered ad.
 */
public interface MaxAd {
}
