package android.support.v4.media;

/**
 * Stands in for Play Billing's BillingClient (the billing service is not rebuilt): the type that
 * PremiumChecker holds; billing.BillingClientImpl is the stand-in behind it.
 */
public abstract class b_2 {
}
