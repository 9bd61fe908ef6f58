// Stand-in for the Mobile Ads SDK's main-thread handler.
package z6;

import android.os.Handler;
import android.os.Looper;

public final class w70 {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
