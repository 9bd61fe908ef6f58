package com.android.billingclient.api;

import java.util.List;

import app.tasks2.BillingResult;

/**
 * Stands in for Play Billing's PurchasesUpdatedListener: told how a purchase flow ended.
 */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, List list);
}
