// Stand-in for the Mobile Ads SDK's AdLoader builder service: the loader it builds answers each
// request with a plain native ad (no network) for the listener set by O2.
package y5;

import z6.e20;
import z6.g20;
import z6.ls;

public final class e0_2 {
    private g20 nativeAdListener;
    private k3_2 adListener;

    public void O2(g20 listener) {
        this.nativeAdListener = listener;
    }

    public void e1(k3_2 listener) {
        this.adListener = listener;
    }

    public void h3(ls options) {
    }

    public u2_2 b() {
        return new u2_2(new v2_2() {
            @Override
            public void a(d2_2 request) {
                if (nativeAdListener != null) {
                    nativeAdListener.a(new e20());
                } else if (adListener != null) {
                    adListener.listener.onAdFailedToLoad(new r5.j_2());
                }
            }
        });
    }
}
