/*
 * Builds a billing client for the one-time "removeads" product, connects it to the billing
 * service, and then asks for that product's details. The constructor makes a PurchaseHandler the
 * purchase listener and runs the connection steps. A successful bind returns at once. Every other
 * outcome passes its setup result to querySkuDetails. The premium flag is the boolean "removeads"
 * in the "IS_App_pro" preferences: PurchaseResultListener writes it after a consume, and isPremium
 * reads it. QueryCallback stores the loaded SkuDetails here and shows the price through callback.
 */
package app.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;

import com.android.billingclient.api.SkuDetails;

import app.logging.BillingLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import app.tasks2.BillingClient;
import app.tasks2.BillingClientImpl;
import app.tasks2.BillingResult;
import app.tasks2.BillingResultCode;
import app.tasks2.BillingServiceConnection;
import app.tasks2.PurchaseReceiver;
import app.tasks2.ReceiverRegistry;
import app.tasks2.SkuDetailsQueryCallable;
import app.tasks2.SkuParam;

public class PremiumChecker implements BillingClient {
    /**
     * QueryCallback casts this to ListObserver and reads its InAppActivity target, so it must be
     * set before non-empty SKU details arrive.
     */
    public BillingCallback callback;
    public Context context;
    /**
     * Preferences opened in mode 0 (private) and shared with PurchaseResultListener, which sets
     * the flag isPremium reads.
     */
    public final SharedPreferences prefs;
    /**
     * Each use casts this to BillingClientImpl; it is created with PurchaseHandler as its purchase
     * listener.
     */
    public final android.support.v4.media.b_2 billingClient;
    /**
     * Holds the first entry of the last non-empty query result, set by QueryCallback; null until
     * then.
     */
    public SkuDetails skuDetails;


    public PremiumChecker(Context context) {
        PurchaseHandler provider = new PurchaseHandler(this);
        this.context = context;
        this.prefs = context.getSharedPreferences("IS_App_pro", 0);
        this.billingClient = new BillingClientImpl(true, context, provider);

        // Connects to the Play billing service; every outcome that does not bind ends in the SKU query.
        BillingResult setupResult;
        BillingClientImpl client;
        setup: {
            client = (BillingClientImpl)this.billingClient;
            if (client.isReady()) {
                BillingLog.verbose("BillingClient", "Service connection is valid. No need to re-initialize.");
                setupResult = BillingResultCode.OK;
            } else {
                client = (BillingClientImpl)this.billingClient;
                // State 1 is the connecting state, as the log says, so a second setup returns
                // CLIENT_CONNECTING instead of binding again.
                if (client.connectionState == 1) {
                    BillingLog.warn("BillingClient", "Client is already in the process of connecting to billing service.");
                    setupResult = BillingResultCode.CLIENT_CONNECTING;
                } else {
                    client = (BillingClientImpl)this.billingClient;
                    // State 3 is a closed client, which cannot connect again.
                    if (client.connectionState == 3) {
                        BillingLog.warn("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                        setupResult = BillingResultCode.SERVICE_DISCONNECTED;
                    } else {
                        client = (BillingClientImpl)this.billingClient;
                        // Marks the client as connecting before the receiver and bind steps, so a
                        // setup started meanwhile takes the state-1 branch above.
                        client.connectionState = 1;
                        client = (BillingClientImpl)this.billingClient;
                        ReceiverRegistry registry2 = client.receiverRegistry;
                        PurchaseReceiver receiver = (PurchaseReceiver)registry2.receiver;
                        Context registryContext = (Context) registry2.context;
                        IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                        // The registered flag keeps the purchases-updated receiver from being
                        // registered twice when setup runs again on this client.
                        if (!receiver.registered) {
                            registryContext.registerReceiver((PurchaseReceiver)receiver.registry.receiver, filter);
                            receiver.registered = true;
                        }

                        BillingLog.verbose("BillingClient", "Starting in-app billing setup.");
                        client = (BillingClientImpl)this.billingClient;
                        // Stored on the client so that the bindService call below uses this same
                        // connection.
                        client.serviceConnection = new BillingServiceConnection((BillingClientImpl)this.billingClient, this);
                        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                        intent.setPackage("com.android.vending");
                        List<ResolveInfo> services;
                        ResolveInfo resolveInfo;
                        resolve: {
                            client = (BillingClientImpl)this.billingClient;
                            // Looks for services that answer the bind intent inside the
                            // com.android.vending package; only the first match is used.
                            services = client.applicationContext.getPackageManager().queryIntentServices(intent, 0);
                            if (services != null && !services.isEmpty()) {
                                resolveInfo = services.get(0);
                                break resolve;
                            }

                            client = (BillingClientImpl)this.billingClient;
                            // Resetting the state to 0 lets a later setup pass the state checks
                            // again; break setup skips binding but still reaches the query.
                            client.connectionState = 0;
                            BillingLog.verbose("BillingClient", "Billing service unavailable on device.");
                            setupResult = BillingResultCode.BILLING_UNAVAILABLE;
                            break setup;
                        }

                        // A match with no serviceInfo skips both checks and falls through to
                        // BILLING_UNAVAILABLE below.
                        ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                        if (serviceInfo != null) {
                            String packageName = serviceInfo.packageName;
                            String name = serviceInfo.name;
                            if ("com.android.vending".equals(packageName) && name != null) {
                                ComponentName component = new ComponentName(packageName, name);
                                Intent bindIntent = new Intent(intent);
                                bindIntent.setComponent(component);
                                // The client's library version goes to the service as the
                                // "playBillingLibraryVersion" extra.
                                bindIntent.putExtra("playBillingLibraryVersion", ((BillingClientImpl)this.billingClient).libraryVersion);
                                client = (BillingClientImpl)this.billingClient;
                                // Flag 1 is Context.BIND_AUTO_CREATE; on success the constructor
                                // returns without running the query here.
                                if (client.applicationContext.bindService(bindIntent, ((BillingClientImpl)this.billingClient).serviceConnection, 1)) {
                                    BillingLog.verbose("BillingClient", "Service was bonded successfully.");
                                    return;
                                }

                                BillingLog.warn("BillingClient", "Connection to Billing service is blocked.");
                            } else {
                                BillingLog.warn("BillingClient", "The device doesn't have valid Play Store.");
                            }
                        }

                        // A blocked bind, a wrong package and missing service info all reset the
                        // state to 0 and report BILLING_UNAVAILABLE.
                        client = (BillingClientImpl)this.billingClient;
                        client.connectionState = 0;
                        BillingLog.verbose("BillingClient", "Billing service unavailable on device.");
                        setupResult = BillingResultCode.BILLING_UNAVAILABLE;
                    }
                }
            }
        }

        // Runs with OK when the client was already connected, or with an error code;
        // querySkuDetails checks readiness again itself.
        this.querySkuDetails(setupResult);
    }


    /**
     * Requests details for the one in-app SKU "removeads" and reports them to a new QueryCallback.
     * If the client is not ready, the given result becomes SERVICE_DISCONNECTED and is reported
     * with a null list, which QueryCallback ignores. If the async task starts, the method returns
     * and the task or its 30000 ms timeout answers the callback. If the task cannot be scheduled,
     * the client's failed result is reported instead.
     */
    public void querySkuDetails(BillingResult result) {
        ArrayList skus = new ArrayList();
        skus.add("removeads");
        ArrayList tempList = new ArrayList(skus);

        android.support.v4.media.b_2 client = this.billingClient;
        QueryCallback queryCallback = new QueryCallback(this);
        BillingClientImpl clientImpl = (BillingClientImpl)client;
        if (!clientImpl.isReady()) {
            result = BillingResultCode.SERVICE_DISCONNECTED;
        } else if (!TextUtils.isEmpty("inapp")) {
            ArrayList skuParams = new ArrayList();

            for (String sku : (ArrayList<String>) tempList) {
                // An empty SKU throws rather than being reported through the callback.
                if (TextUtils.isEmpty(sku)) {
                    throw new IllegalArgumentException("SKU must be set.");
                }
                skuParams.add(new SkuParam(sku));
            }

            // After 30000 ms the timeout lambda reports TIMED_OUT with no list; the client's
            // handler is passed along with the task.
            Future<?> tasks = clientImpl.executeAsync(new SkuDetailsQueryCallable(clientImpl, "inapp", skuParams, queryCallback), 30000L, () -> queryCallback.onSkuDetailsLoaded(BillingResultCode.TIMED_OUT, null), clientImpl.getHandler());

            // A non-null Future means the query is under way and will answer the callback, so the
            // fallback call below must not run as well.
            if (tasks != null) {
                return;
            }

            result = clientImpl.getFailedResult();
        } else {
            BillingLog.warn("BillingClient", "Please fix the input params. SKU type can't be empty.");
            result = BillingResultCode.SKU_TYPE_MISSING;
        }

        queryCallback.onSkuDetailsLoaded(result, null);
    }

    /**
     * Reads only the stored flag, so it stays false until a consume has succeeded and never
     * contacts the billing service.
     */
    public boolean isPremium() {
        return this.prefs.getBoolean("removeads", false);
    }

    public interface BillingCallback { }
}
