package billing;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

import playbilling.ProductList;

/**
 * Stands in for Play Billing's BillingFlowParams: what a purchase flow is started with.
 */
public final class BillingFlowParams {
    public boolean hasSkuPackageName;
    public String accountId;
    public String obfuscatedProfileId;
    public String oldSkuPurchaseToken;
    public int prorationMode;
    public ArrayList<SkuDetails> skuDetailsList;
    public boolean vrPurchaseFlow;
    public ProductList productDetailsParamsList;
}
