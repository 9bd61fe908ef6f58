// Stand-in for the Mobile Ads SDK's AdView (banner): it takes its ad size, and a load (a) delivers
// a plain ad with no creative and no network, then tells the listener.
package r5;

import android.content.Context;
import android.widget.FrameLayout;

import adcore.AdEventListener;

public final class g_2 extends FrameLayout {
    private AdEventListener listener;

    public g_2(Context context) {
        super(context);
    }

    public void setAdSize(f_2 size) {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth(Math.round(size.width * density));
        setMinimumHeight(Math.round(size.height * density));
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    /**
     * Reports a load at once even with no size or unit id, unlike the SDK, which refuses to load
     * without both.
     */
    public void a(e_2 request) {
        if (listener != null) {
            listener.onAdLoaded();
        }
    }
}
