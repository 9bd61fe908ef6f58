package billing;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Stands in for Play Billing's plain buy-intent request (clients without extra parameters): it
 * asks the billing service for the intent that runs the purchase of one SKU.
 */
public class QueryTask implements Callable<Bundle> {
    public final BillingClientImpl client;
    public final String sku;
    public final String skuType;

    public QueryTask(BillingClientImpl client, String sku, String skuType) {
        this.client = client;
        this.sku = sku;
        this.skuType = skuType;
    }

    @Override
    public Bundle call() {
        return client.service.getBuyIntent(client.context.getPackageName(), sku, skuType);
    }
}
