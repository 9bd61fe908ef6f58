// Stand-in for the Mobile Ads SDK's argument and thread checks.
package q6;

import android.os.Looper;

public final class m_2 {

    public static <T> T i(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static void d(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
