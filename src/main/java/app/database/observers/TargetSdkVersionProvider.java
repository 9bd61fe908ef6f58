/*
 * Reads the app's targetSdkVersion from a Context's ApplicationInfo as text, or an empty string
 * when there is no ApplicationInfo. a returns null for any input, and INSTANCE and ALT_INSTANCE
 * behave the same.
 */
package app.database.observers;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class TargetSdkVersionProvider implements n.a_2, ha.g_2.a_2 {
    public static final TargetSdkVersionProvider INSTANCE = new TargetSdkVersionProvider();
    public static final TargetSdkVersionProvider ALT_INSTANCE = new TargetSdkVersionProvider();

    @Override
    public Object a(Object input) {
        return null;
    }

    @Override
    public String b(Object input) {
        ApplicationInfo applicationInfo = ((Context) input).getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }
}
