package billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import app.tasks2.BillingServiceConnection;
import app.tasks2.ReceiverRegistry;

/**
 * Stands in for Play Billing's BillingClientImpl (billing is not rebuilt). It connects to
 * InAppBillingService, the in-process stand-in for the Play Store's billing service, through
 * StoreContext. That service answers at once, so a call runs on the caller's thread and its
 * timeout never fires.
 */
public class BillingClientImpl extends android.support.v4.media.b_2 {
    public final String libraryVersion = "4.0.0";
    public final Context context;
    public final StoreContext applicationContext;
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public final ReceiverRegistry receiverRegistry;
    public final PurchasesUpdatedListener listener;
    public final boolean pendingPurchasesEnabled;
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int connectionState;
    public BillingServiceConnection serviceConnection;
    public InAppBillingService service;
    public String appId;
    public String sessionId;
    public boolean extras;
    public boolean subscriptionsSupported;
    public boolean extraParamsSupported;
    public boolean multiItemSupported;
    public boolean productDetailsSupported;
    public boolean alternativeBillingEnabled;
    public boolean apiV9Supported;
    public boolean apiV15Supported;
    public boolean offerTokenSupported;

    public BillingClientImpl(boolean pendingPurchasesEnabled, Context context, PurchasesUpdatedListener listener) {
        this.pendingPurchasesEnabled = pendingPurchasesEnabled;
        this.context = context.getApplicationContext();
        this.applicationContext = new StoreContext(this.context);
        this.listener = listener;
        this.receiverRegistry = new ReceiverRegistry(this.context, listener);
        this.appId = this.context.getPackageName();
    }

    public boolean isReady() {
        return connectionState == 2 && service != null && serviceConnection != null;
    }

    /**
     * handler and onTimeout go unused; Play Billing runs the task on a background executor.
     */
    public Future<?> executeAsync(Callable<?> task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        FutureTask<?> future = new FutureTask<>(task);
        future.run();
        return future;
    }

    public Future<?> submit(Callable<?> task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        return executeAsync(task, timeoutMillis, onTimeout, handler);
    }

    public Handler getHandler() {
        return uiHandler;
    }

    public BillingResult getFailedResult() {
        return connectionState == 0 || connectionState == 3 ? BillingResultCode.SERVICE_DISCONNECTED : BillingResultCode.ERROR;
    }

    public void deliverResult(BillingResult result) {
        uiHandler.post(() -> listener.onPurchasesUpdated(result, null));
    }
}
