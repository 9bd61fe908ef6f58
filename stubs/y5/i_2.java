// Stand-in for the Mobile Ads SDK's task that builds the AdLoader builder service.
package y5;

import android.content.Context;

import z6.nz;

public final class i_2 {

    public i_2(l_2 broker, Context context, String adUnitId, nz adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new e0_2();
    }
}
