// Stand-in for the Mobile Ads SDK's InterstitialAdLoadCallback.
package interstitial;

import adcore.LoadError;

public abstract class InterstitialLoadCallback {

    public void onLoaded(Object ad) {
    }

    public void onLoadFailed(LoadError error) {
    }
}
