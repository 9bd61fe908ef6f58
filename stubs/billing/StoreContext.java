package billing;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

/**
 * Stands in for the device as Play Billing sees it: the Play Store package that offers the in-app
 * billing service (resolved and bound here to InAppBillingService, in this process), and a
 * context that keeps the purchase receiver private to the app.
 */
public final class StoreContext {
    private static final String STORE_PACKAGE = "com.android.vending";
    private static final String BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND";

    private final Context context;

    public StoreContext(Context context) {
        this.context = context;
    }

    public StoreContext getPackageManager() {
        return this;
    }

    public List<ResolveInfo> queryIntentServices(Intent intent, int flags) {
        if (!STORE_PACKAGE.equals(intent.getPackage()) || !BIND_ACTION.equals(intent.getAction())) {
            return Collections.emptyList();
        }
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = STORE_PACKAGE;
        info.serviceInfo.name = "com.android.vending.billing.InAppBillingService";
        return Collections.singletonList(info);
    }

    public boolean bindService(Intent intent, ServiceConnection connection, int flags) {
        if (!STORE_PACKAGE.equals(intent.getPackage())) {
            return false;
        }
        ComponentName name = intent.getComponent();
        new Handler(Looper.getMainLooper()).post(() -> connection.onServiceConnected(name, new InAppBillingService(context)));
        return true;
    }

    /** The context the purchase receiver registers with; from Android 13 on it is not exported. */
    public static Context receiverContext(Context context) {
        return new ContextWrapper(context) {
            @Override
            public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
                if (Build.VERSION.SDK_INT >= 33) {
                    return super.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
                }
                return super.registerReceiver(receiver, filter);
            }
        };
    }
}
