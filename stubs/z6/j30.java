// Stand-in for the Mobile Ads SDK's crash reporter: the error goes to the log.
package z6;

import android.content.Context;

public final class j30 {
    private static final j30 instance = new j30();

    public static j30 c(Context context) {
        return instance;
    }

    public void a(Throwable error, String tag) {
        b80.e(tag, error);
    }
}
