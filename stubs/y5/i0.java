// Stand-in for the Mobile Ads SDK's app-open ad manager: r1 answers the request with a plain
// AppOpenAd (no network) for the listener set by r0.
package y5;

import appopen.AppOpenAd;

import z6.jl;

public final class i0 {
    private jl listener;

    public void Z2(y3_2 orientation) {
    }

    public void r0(jl listener) {
        this.listener = listener;
    }

    public void r1(d2_2 request) {
        if (listener != null) {
            listener.a(new AppOpenAd());
        }
    }
}
