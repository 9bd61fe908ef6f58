package billing;

import android.os.Bundle;

/**
 * Stands in for Play Billing's buy-intent request with extra parameters; the stand-in service
 * needs none of them, so it asks for the buy intent as QueryTask does.
 */
public final class BuyTask extends QueryTask {
    public BuyTask(BillingClientImpl client, int apiVersion, String sku, String skuType, BillingFlowParams params, Bundle extras) {
        super(client, sku, skuType);
    }
}
