/*
 * A stateless success listener, shared through INSTANCE, that logs each result string under the
 * "MainActivity" tag and does nothing else.
 */
package app.tasks;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

import com.talrenix.resumebuilder.professionalcv.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessLogger implements OnSuccessListener<String> {
    /**
     * One shared instance is enough because the listener keeps no state.
     */
    public static final SuccessLogger INSTANCE = new SuccessLogger();

    @Override
    public void onSuccess(String data) {
        String data2 = (String) data;
        int defaultFlag = MainActivity.DEFAULT_FLAG;
        Log.d("MainActivity", Intrinsics.stringPlus("onSuccess: ", data2));
    }
}
