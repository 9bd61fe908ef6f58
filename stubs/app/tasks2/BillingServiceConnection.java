package app.tasks2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import billing.InAppBillingService;

/**
 * Stands in for Play Billing's service connection: once bound to the stand-in billing service it
 * marks the client connected, with the features that service offers, and reports the setup to
 * the listener.
 */
public final class BillingServiceConnection implements ServiceConnection {
    public final BillingClientImpl client;
    public final BillingClient listener;

    public BillingServiceConnection(BillingClientImpl client, BillingClient listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        client.service = (InAppBillingService) binder;
        client.extras = true;
        client.extraParamsSupported = true;
        client.apiV9Supported = true;
        client.connectionState = 2;
        listener.querySkuDetails(BillingResultCode.OK);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.service = null;
        client.connectionState = 0;
    }
}
