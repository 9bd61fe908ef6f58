// Stand-in for the Mobile Ads SDK's AppOpenAd under its public names, built on t5.a_2 (the app's
// copy of its loader): a load delivers this plain ad (no creative, no network); showing it calls
// the shown, then the dismissed callback.
package appopen;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.x_2;

import ads.AdRequest;
import ads.LoadAdError;

import t5.a_2;

public class AppOpenAd extends a_2 {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private x_2 fullScreenContentCallback;

    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
            AppOpenAdLoadCallback callback) {
        a(context, adUnitId, request, orientation, callback);
    }

    public x_2 getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(x_2 callback) {
        b(callback);
    }

    public void show(Activity activity) {
        c(activity);
    }

    @Override
    public void b(x_2 callback) {
        fullScreenContentCallback = callback;
    }

    @Override
    public void c(Activity activity) {
        // With no callback set, showing does nothing; the SDK would still display the ad.
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.v();
            fullScreenContentCallback.q();
        }
    }

    public abstract static class AppOpenAdLoadCallback extends a_3 {

        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }

        @Override
        public final void u(Object ad) {
            onAdLoaded((AppOpenAd) ad);
        }
    }
}
