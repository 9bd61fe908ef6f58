/*
 * Completes a consume. On response code 0 it sets "removeads" to true in the PremiumChecker's
 * preferences and shows two short toasts, the second asking for a restart. Any other code is
 * ignored, so the flag is never cleared here.
 */
package app.billing;

import android.widget.Toast;

import java.util.Objects;
import java.util.concurrent.ScheduledFuture;

import com.android.billingclient.api.ConsumeResponseListener;

import app.tasks2.BillingResult;

public final class PurchaseResultListener implements ConsumeResponseListener {
    /**
     * Cast to PremiumChecker on each call.
     */
    public final Object future;

    public PurchaseResultListener(Object future) {
        this.future = future;
    }

    public void onConsumeFinished(BillingResult result, String purchaseToken) {
        PremiumChecker checker = (PremiumChecker)this.future;
        Objects.requireNonNull(checker);
        int responseCode = result.responseCode;
        if (responseCode == 0) {
            // apply updates the in-memory preferences at once, so isPremium returns true right
            // after this call.
            checker.prefs.edit().putBoolean("removeads", true).apply();
            Toast.makeText(checker.context, "Purchased Successfully", 0).show();
            Toast.makeText(checker.context, "Restart app to see the Changes!", 0).show();
        }

    }
}
