// Stand-in for the Mobile Ads SDK's task that builds the app-open ad manager.
package y5;

import android.content.Context;

import z6.nz;

public final class f_2 {

    public f_2(l_2 broker, Context context, s3_2 adSize, String adUnitId, nz adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new i0();
    }
}
