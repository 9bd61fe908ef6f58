/*
 * Forwards an interstitial's open and close callbacks to the mediation listener, cast to
 * MediationListenerBridge, passing the adapter each time: q reports closed and v reports opened.
 */
package app.ads.mediation;

import adinternal.MediationListenerBridge;

import androidx.fragment.app.x_2;

import com.google.ads.mediation.AbstractAdViewAdapter;

import mediationapi.InterstitialListener;

public final class MediationInterstitialContentCallback extends x_2 {
    public final AbstractAdViewAdapter adapter;
    public final InterstitialListener listener;

    public MediationInterstitialContentCallback(AbstractAdViewAdapter abstractAdViewAdapter, InterstitialListener listener) {
        this.adapter = abstractAdViewAdapter;
        this.listener = listener;
    }

    /**
     * A listener that is not a MediationListenerBridge makes these casts throw ClassCastException.
     */
    @Override
    public final void q() {
        ((MediationListenerBridge) this.listener).onInterstitialClosed(this.adapter);
    }

    @Override
    public final void v() {
        ((MediationListenerBridge) this.listener).onInterstitialOpened(this.adapter);
    }
}
