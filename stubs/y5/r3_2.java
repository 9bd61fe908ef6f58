// Stand-in for the Mobile Ads SDK's request converter; a plain load sends the request data as is.
package y5;

import android.content.Context;

public final class r3_2 {
    public static final r3_2 a = new r3_2();

    public d2_2 a(Context context, d2_2 request) {
        return request;
    }
}
