// Stand-in for the Mobile Ads SDK's video options parcel.
package y5;

import r5.p_2;

public final class i3_2 {

    public i3_2(p_2 options) {
    }
}
