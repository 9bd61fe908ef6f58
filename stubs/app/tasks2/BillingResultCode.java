package app.tasks2;

/**
 * Stands in for Play Billing's fixed results under the names PremiumChecker uses; they are those
 * of billing.BillingResultCode.
 */
public final class BillingResultCode extends billing.BillingResultCode {
    private BillingResultCode() {
    }
}
