/*
 * Reads the app's minSdkVersion from a Context's ApplicationInfo and returns it as text, or an
 * empty string when there is no ApplicationInfo or the platform is below API 24. a casts its input
 * to g1.b_2 and returns its I() result.
 */
package app.database.observers;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

public final class MinSdkVersionProvider implements n.a_2, ha.g_2.a_2 {
    public static final MinSdkVersionProvider INSTANCE = new MinSdkVersionProvider();

    @Override
    public Object a(Object input) {
        return ((g1.b_2) input).I();
    }

    @Override
    public String b(Object input) {
        String str;
        ApplicationInfo applicationInfo = ((Context) input).getApplicationInfo();
        // minSdkVersion is only exposed from API 24 on
        if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
            str = String.valueOf(applicationInfo.minSdkVersion);
        } else {
            str = "";
        }
        return str;
    }
}
