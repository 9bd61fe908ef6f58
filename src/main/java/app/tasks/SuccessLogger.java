package app.tasks;

import android.util.Log;

import com.talrenix.resumebuilder.professionalcv.activities.MainActivity;

import g3.Intrinsics;

/**
 * A stateless singleton that only logs the success value, which it casts to String.
 */
public final class SuccessLogger implements p7.f_2 {
    public static final SuccessLogger INSTANCE = new SuccessLogger();

    @Override
    public void c(Object data) {
        String data2 = (String) data;
        int defaultFlag = MainActivity.DEFAULT_FLAG;
        Log.d("MainActivity", Intrinsics.v("onSuccess: ", data2));
    }
}
