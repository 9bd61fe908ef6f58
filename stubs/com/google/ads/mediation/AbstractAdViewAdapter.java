// Stand-in for the Mobile Ads SDK's mediation adapter base; the stand-in mediates nothing.
package com.google.ads.mediation;

import interstitial.InterstitialAdHandle;

public abstract class AbstractAdViewAdapter {
    public InterstitialAdHandle mInterstitialAd;
}
