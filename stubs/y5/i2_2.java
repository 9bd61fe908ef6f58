// Stand-in for the Mobile Ads SDK's second background initialisation task (the same work as h2_2).
package y5;

import android.content.Context;

import initialization.InitCompleteListener;

public final class i2_2 extends h2_2 {

    public i2_2(l2_2 manager, Context context, InitCompleteListener listener) {
        super(manager, context, listener);
    }
}
