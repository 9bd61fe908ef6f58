package app.tasks2;

/**
 * Stands in for Play Billing's BillingClientStateListener: querySkuDetails receives the result of
 * the connection setup.
 */
public interface BillingClient {
    void querySkuDetails(BillingResult result);
}
