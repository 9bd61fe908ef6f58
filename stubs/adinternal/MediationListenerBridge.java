// Stand-in for the Mobile Ads SDK's bridge from mediation adapters to the SDK: the stand-in
// mediates nothing, so adapter events end here.
package adinternal;

import android.os.RemoteException;

import app.ads.mediation.NativeAdData;

import com.google.ads.mediation.AbstractAdViewAdapter;

import adcore.LoadError;

import mediationapi.BannerListener;
import mediationapi.InterstitialListener;
import mediationapi.NativeListener;

public final class MediationListenerBridge implements BannerListener, InterstitialListener, NativeListener {
    public final RemoteListener remoteListener = new RemoteListener();
    public NativeAdData nativeAdData;
    public Object unifiedMapper;

    public void onBannerLoadFailed(AbstractAdViewAdapter adapter, LoadError error) {
    }

    public void onInterstitialClosed(AbstractAdViewAdapter adapter) {
    }

    public void onInterstitialOpened(AbstractAdViewAdapter adapter) {
    }

    public void onInterstitialLoadFailed(AbstractAdViewAdapter adapter, LoadError error) {
    }

    public void onInterstitialLoaded(AbstractAdViewAdapter adapter) {
    }

    public void onNativeLoadFailed(AbstractAdViewAdapter adapter, LoadError error) {
    }

    public static final class RemoteListener {

        public void onAppEvent(String name, String data) throws RemoteException {
        }

        public void onAdClosed() throws RemoteException {
        }

        public void onAdLoaded() throws RemoteException {
        }

        public void onAdOpened() throws RemoteException {
        }

        public void onAdClicked() throws RemoteException {
        }

        public void onAdImpression() throws RemoteException {
        }
    }
}
