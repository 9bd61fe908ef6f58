package app.tasks2;

import android.content.Context;

import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * Stands in for Play Billing's BillingClientImpl under the name PremiumChecker creates; it is
 * billing.BillingClientImpl, which the purchase button casts it to.
 */
public final class BillingClientImpl extends billing.BillingClientImpl {
    public BillingClientImpl(boolean pendingPurchasesEnabled, Context context, PurchasesUpdatedListener listener) {
        super(pendingPurchasesEnabled, context, listener);
    }
}
