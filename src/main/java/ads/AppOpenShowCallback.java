package ads;

import androidx.fragment.app.x_2;

import com.alderen.adsmanager.AppOpenAdManager;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * AppOpenAdManager's show callback: a dismissed ad is dropped and the next one requested.
 */
public final class AppOpenShowCallback extends x_2 {
    public final AppOpenAdManager manager;

    public AppOpenShowCallback(AppOpenAdManager manager, DefaultConstructorMarker marker) {
        this.manager = manager;
    }

    @Override
    public void q() {
        // The ad is cleared before loadAd, so a shown ad is never reused. The flag is static and
        // shared by every manager instance.
        manager.appOpenAd = null;
        AppOpenAdManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void v() {
        AppOpenAdManager.isShowingAd = true;
    }
}
