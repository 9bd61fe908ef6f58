/*
 * Relays native ad events from an adapter to its mediation listener, cast to
 * MediationListenerBridge. Open and close check the main thread, log, and call the bridge's
 * remoteListener, swallowing a RemoteException as a warning. Click and impression do the same but
 * are gated: when the bridge has no unifiedMapper, they need its nativeAdData and the matching
 * override flag, otherwise they log and return without calling the remote listener. A load failure
 * goes to the bridge's onNativeLoadFailed with the adapter; onAdLoaded does nothing.
 */
package app.ads.mediation;

import adcore.AdEventListener;
import adcore.LoadError;

import adinternal.AdLog;
import adinternal.MediationListenerBridge;

import android.os.RemoteException;

import checks.ThreadPreconditions;

import com.google.ads.mediation.AbstractAdViewAdapter;

import java.util.Objects;

import mediationapi.NativeListener;

import nativeads.CustomNativeAd;
import nativeads.NativeAdBase;

public final class MediationNativeListener extends AdEventListener implements NativeAdBase.OnLoadedListener, CustomNativeAd.OnLoadedListener, CustomNativeAd.OnClickListener {
    public final AbstractAdViewAdapter adapter;
    public final NativeListener listener;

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
        // The gate works like this: if unifiedMapper is set, the click is forwarded regardless of
        // nativeAdData; if not, nativeAdData must be present with overrideClickHandling true.
        // Example: unifiedMapper null and overrideClickHandling false gives only the debug log and
        // no remote call.
        NativeAdData nativeAdData = bridge.nativeAdData;
        if (bridge.unifiedMapper == null) {
            if (nativeAdData == null) {
                // No exception exists here, so null is logged with the warning message.
                AdLog.warn("#007 Could not call remote method.", null);
                return;
            }
            // NativeAdData's constructor sets this flag to true, so data built that way passes
            // unless the flag is changed later.
            if (!nativeAdData.overrideClickHandling) {
                AdLog.debug("Could not call onAdClicked since setOverrideClickHandling is not set to true");
                return;
            }
        }
        AdLog.debug("Adapter called onAdClicked.");
        try {
            bridge.remoteListener.onAdClicked();
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadError loadError) {
        // A failure bypasses the thread check and the remote listener and goes to the bridge's
        // onNativeLoadFailed with this adapter.
        NativeListener nativeListener = this.listener;
        AbstractAdViewAdapter abstractAdViewAdapter = this.adapter;
        ((MediationListenerBridge) nativeListener).onNativeLoadFailed(abstractAdViewAdapter, loadError);
    }

    /**
     * The adapter and listener are fixed here; every callback reads them without further checks.
     */
    public MediationNativeListener(AbstractAdViewAdapter abstractAdViewAdapter, NativeListener listener) {
        this.adapter = abstractAdViewAdapter;
        this.listener = listener;
    }

    @Override
    public final void onAdLoaded() {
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
    public final void onAdImpression() {
        MediationListenerBridge bridge = (MediationListenerBridge) this.listener;
        Objects.requireNonNull(bridge);
        ThreadPreconditions.checkMainThread("#008 Must be called on the main UI thread.");
        NativeAdData nativeAdData = bridge.nativeAdData;
        // This is the same gate as in onAdClicked, but checked against
        // overrideImpressionRecording.
        if (bridge.unifiedMapper == null) {
            if (nativeAdData == null) {
                AdLog.warn("#007 Could not call remote method.", null);
                return;
            }
            if (!nativeAdData.overrideImpressionRecording) {
                AdLog.debug("Could not call onAdImpression since setOverrideImpressionRecording is not set to true");
                return;
            }
        }
        AdLog.debug("Adapter called onAdImpression.");
        try {
            bridge.remoteListener.onAdImpression();
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }
}
