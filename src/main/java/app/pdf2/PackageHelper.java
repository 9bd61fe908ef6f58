/*
 * Wraps the PackageManager of a stored context for package lookups, and tells whether the current
 * binder caller is an instant app. The lookup methods pass NameNotFoundException on to their
 * caller.
 */
package app.pdf2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;


public class PackageHelper {

    public final Context context;

    public PackageHelper(Context context) {
        this.context = context;
    }

    public ApplicationInfo getApplicationInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }
    /**
     * Resolves the application info with no flags, then asks the manager for its label.
     */
    public CharSequence getAppLabel(String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationLabel(
                context.getPackageManager().getApplicationInfo(packageName, 0)
        );
    }

    public PackageInfo getPackageInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public boolean isCallerInstantApp() {
        // A caller with this process's uid, which includes a call not made through binder, uses
        // the cached check in CoverLetterPdfWriter. Any other uid is mapped to a package name, and
        // a null name or an API level below 26 gives false.
        if (Binder.getCallingUid() == Process.myUid()) {
            return CoverLetterPdfWriter.isInstantAppContext(context);
        } else if (android.os.Build.VERSION.SDK_INT >= 26) {
            String packageName = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            return packageName != null && context.getPackageManager().isInstantApp(packageName);
        } else {
            return false;
        }
    }
}
