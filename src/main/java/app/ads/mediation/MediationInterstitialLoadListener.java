/*
 * Receives the outcome of an interstitial load for an adapter. A failure is forwarded with the
 * adapter and error to the bridge's onInterstitialLoadFailed. On success the loaded object is
 * stored on the adapter and given a MediationInterstitialContentCallback that shares this adapter
 * and listener. Only after that is onInterstitialLoaded reported.
 */
package app.ads.mediation;

import adcore.LoadError;

import adinternal.MediationListenerBridge;

import com.google.ads.mediation.AbstractAdViewAdapter;

import interstitial.InterstitialAdHandle;
import interstitial.InterstitialLoadCallback;

import mediationapi.InterstitialListener;

public final class MediationInterstitialLoadListener extends InterstitialLoadCallback {
    public final AbstractAdViewAdapter adapter;
    public final InterstitialListener listener;

    public MediationInterstitialLoadListener(AbstractAdViewAdapter abstractAdViewAdapter, InterstitialListener listener) {
        this.adapter = abstractAdViewAdapter;
        this.listener = listener;
    }

    @Override
    public final void onLoadFailed(LoadError loadError) {
        ((MediationListenerBridge) this.listener).onInterstitialLoadFailed(this.adapter, loadError);
    }

    @Override
    public final void onLoaded(Object o) {
        // The loaded object must be an InterstitialAdHandle; anything else throws
        // ClassCastException before the adapter is changed.
        InterstitialAdHandle interstitialAd = (InterstitialAdHandle) o;
        this.adapter.mInterstitialAd = interstitialAd;
        interstitialAd.setContentCallback(new MediationInterstitialContentCallback(this.adapter, this.listener));
        ((MediationListenerBridge) this.listener).onInterstitialLoaded(this.adapter);
    }
}
