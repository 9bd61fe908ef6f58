// Stand-in for the Mobile Ads SDK's client registry: d is the instance, c its flag registry.
package y5;

import z6.zp;

public final class o {
    public static final o d = new o();

    public final zp c = new zp();
}
