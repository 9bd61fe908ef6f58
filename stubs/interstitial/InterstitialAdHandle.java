// Stand-in for the Mobile Ads SDK's InterstitialAd: a load delivers a plain ad (no creative, no
// network); showing it calls the shown, then the dismissed callback.
package interstitial;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.x_2;

import r5.e_2;

public class InterstitialAdHandle {
    private x_2 contentCallback;

    /**
     * The id and request are ignored and loading never fails, unlike the SDK, which fetches an ad
     * and can report a load failure.
     */
    public static void load(Context context, String adUnitId, e_2 request, InterstitialLoadCallback callback) {
        callback.onLoaded(new InterstitialAdHandle());
    }

    public void setContentCallback(x_2 callback) {
        contentCallback = callback;
    }

    public void show(Activity activity) {
        if (contentCallback != null) {
            contentCallback.v();
            contentCallback.q();
        }
    }
}
