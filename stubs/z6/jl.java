// Stand-in for the Mobile Ads SDK's app-open load listener: hands the loaded ad to the app's
// callback.
package z6;

import t5.a_2;

public final class jl {
    private final a_2.a_3 callback;

    public jl(a_2.a_3 callback, String adUnitId) {
        this.callback = callback;
    }

    public void a(a_2 ad) {
        callback.u(ad);
    }
}
