// Stand-in for the Mobile Ads SDK's AdListener wrapper.
package y5;

import adcore.AdEventListener;

public final class k3_2 {
    public final AdEventListener listener;

    public k3_2(AdEventListener listener) {
        this.listener = listener;
    }
}
