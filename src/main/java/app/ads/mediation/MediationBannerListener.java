/*
 * Relays banner ad events from an ad-view adapter to its mediation listener, which each method
 * casts to MediationListenerBridge. App events, close, load, open and click each check the main UI
 * thread, log a debug line, then call the same-named method on the bridge's remoteListener. A
 * RemoteException from that call is logged as a warning and swallowed. A load failure instead goes
 * to the bridge's onBannerLoadFailed with the adapter and error, with no thread check here. The
 * adapter and listener are set once in the constructor and never changed.
 */
package app.ads.mediation;

import adclick.ClickHandler;

import adcore.AdEventListener;
import adcore.LoadError;

import adevents.AppEventReceiver;

import adinternal.AdLog;
import adinternal.MediationListenerBridge;

import android.os.RemoteException;

import checks.ThreadPreconditions;

import com.google.ads.mediation.AbstractAdViewAdapter;

import java.util.Objects;

import mediationapi.BannerListener;

public final class MediationBannerListener extends AdEventListener implements AppEventReceiver, ClickHandler {
    public final AbstractAdViewAdapter adapter;
    public final BannerListener listener;

    public MediationBannerListener(AbstractAdViewAdapter abstractAdViewAdapter, BannerListener listener) {
        this.adapter = abstractAdViewAdapter;
        this.listener = listener;
    }

    @Override
    public final void onAppEvent(String str, String str2) {
        // The cast throws ClassCastException if the listener is some other BannerListener, and
        // requireNonNull throws NullPointerException if it is null, both before any thread check
        // or remote call.
        MediationListenerBridge bridge = (MediationListenerBridge) this.listener;
        Objects.requireNonNull(bridge);
        ThreadPreconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.debug("Adapter called onAppEvent.");
        try {
            // Both event strings are passed through unchanged.
            bridge.remoteListener.onAppEvent(str, str2);
        } catch (RemoteException e) {
            // The exception is not rethrown, so the adapter never learns the remote call failed;
            // the other remote-forwarding methods here follow the same pattern.
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdClosed() {
        MediationListenerBridge bridge = (MediationListenerBridge) this.listener;
        Objects.requireNonNull(bridge);
        ThreadPreconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.debug("Adapter called onAdClosed.");
        try {
            bridge.remoteListener.onAdClosed();
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadError loadError) {
        // Unlike the other callbacks, a failure is not sent to remoteListener directly but to the
        // bridge's own onBannerLoadFailed, together with this adapter and the error.
        BannerListener bannerListener = this.listener;
        AbstractAdViewAdapter abstractAdViewAdapter = this.adapter;
        ((MediationListenerBridge) bannerListener).onBannerLoadFailed(abstractAdViewAdapter, loadError);
    }

    @Override
    public final void onAdLoaded() {
        MediationListenerBridge bridge = (MediationListenerBridge) this.listener;
        Objects.requireNonNull(bridge);
        ThreadPreconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.debug("Adapter called onAdLoaded.");
        try {
            bridge.remoteListener.onAdLoaded();
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdOpened() {
        MediationListenerBridge bridge = (MediationListenerBridge) this.listener;
        Objects.requireNonNull(bridge);
        ThreadPreconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.debug("Adapter called onAdOpened.");
        try {
            bridge.remoteListener.onAdOpened();
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdClicked() {
        MediationListenerBridge bridge = (MediationListenerBridge) this.listener;
        Objects.requireNonNull(bridge);
        ThreadPreconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.debug("Adapter called onAdClicked.");
        try {
            bridge.remoteListener.onAdClicked();
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }
}
