// Stand-in for the Mobile Ads SDK's flag registry: with no server to read flags from, every flag
// keeps its default (D7: initialise on a background thread, E7: load on a background thread).
package z6;

import android.content.Context;

public final class zp {
    public static final up D7 = new up(false);
    public static final up E7 = new up(false);

    public static void c(Context context) {
    }

    public Object a(up key) {
        return key.a;
    }
}
