package app.tasks2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import billingutil.BillingLog;

/**
 * Stands in for Play Billing's purchases-updated receiver: it turns the PURCHASES_UPDATED
 * broadcast that ends a purchase flow into a result and a purchase list for the listener.
 */
public final class PurchaseReceiver extends BroadcastReceiver {
    public final ReceiverRegistry registry;
    public final PurchasesUpdatedListener listener;
    public boolean registered;

    public PurchaseReceiver(ReceiverRegistry registry, PurchasesUpdatedListener listener) {
        this.registry = registry;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        billing.BillingResult result = new billing.BillingResult(BillingLog.getResponseCode(extras, "BillingBroadcastManager"),
                BillingLog.getDebugMessage(extras, "BillingBroadcastManager"));
        List<Purchase> purchases = null;
        ArrayList<String> data = extras == null ? null : extras.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        if (data != null) {
            purchases = new ArrayList<>();
            try {
                for (String json : data) {
                    purchases.add(new Purchase(json));
                }
            } catch (JSONException e) {
                BillingLog.logException("BillingBroadcastManager", "Got an exception trying to decode the purchase.", e);
                purchases = null;
            }
        }
        listener.onPurchasesUpdated(result, purchases);
    }
}
