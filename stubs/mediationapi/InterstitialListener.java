// Stand-in for the Mobile Ads SDK's mediation Interstitial listener.
package mediationapi;

public interface InterstitialListener {
}
