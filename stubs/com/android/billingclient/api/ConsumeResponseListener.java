package com.android.billingclient.api;

import app.tasks2.BillingResult;

/**
 * Stands in for Play Billing's ConsumeResponseListener: told how consuming a purchase ended.
 */
public interface ConsumeResponseListener {
    void onConsumeFinished(BillingResult result, String purchaseToken);
}
