package com.android.billingclient.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.os.Bundle;
import android.util.Log;

/**
 * Stands in for Play Billing's ProxyBillingActivity: it runs the billing service's buy intent,
 * which reports the end of the purchase flow to the app, and closes.
 */
public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PendingIntent buyIntent = getIntent().getParcelableExtra("BUY_INTENT");
        if (buyIntent != null) {
            try {
                buyIntent.send();
            } catch (PendingIntent.CanceledException e) {
                Log.w("ProxyBillingActivity", "Got exception while trying to start a purchase flow.", e);
            }
        }
        finish();
    }
}
