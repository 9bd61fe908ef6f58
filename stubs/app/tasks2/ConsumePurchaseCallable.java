package app.tasks2;

import com.android.billingclient.api.ConsumeResponseListener;

import java.util.concurrent.Callable;

/**
 * Stands in for Play Billing's consume task: it asks the billing service to consume the purchase
 * and hands the result to the listener on the client's handler.
 */
public final class ConsumePurchaseCallable implements Callable<Void> {
    public final BillingClientImpl client;
    public final HeadingFactory params;
    public final ConsumeResponseListener listener;

    public ConsumePurchaseCallable(BillingClientImpl client, HeadingFactory params, ConsumeResponseListener listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        String token = params.purchaseToken;
        billing.BillingResult result = client.service.consumePurchase(token);
        client.getHandler().post(() -> listener.onConsumeFinished(result, token));
        return null;
    }
}
