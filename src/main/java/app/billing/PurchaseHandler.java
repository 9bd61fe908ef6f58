/*
 * Handles purchase updates from the billing client. On a successful update it consumes each
 * purchase so that the premium flag gets set. Each purchase token is read from the purchase JSON
 * under "token", falling back to "purchaseToken", and is sent in a ConsumePurchaseCallable with a
 * new PurchaseResultListener. The listener is called directly when the client is not ready or the
 * task cannot start. A failure code other than 1 shows an "Error" toast.
 */
package app.billing;

import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import app.tasks2.BillingClientImpl;
import app.tasks2.BillingResult;
import app.tasks2.BillingResultCode;
import app.tasks2.ConsumePurchaseCallable;
import app.tasks2.HeadingFactory;

public final class PurchaseHandler implements PurchasesUpdatedListener {
    /**
     * Must be a PremiumChecker; each update casts it.
     */
    public final Object manager;

    public PurchaseHandler(Object manager) {
        this.manager = manager;
    }

    public void onPurchasesUpdated(BillingResult result, List list) {
        HeadingFactory builder;
        PremiumChecker checker = (PremiumChecker) this.manager;
        Objects.requireNonNull(checker);
        int responseCode = result.responseCode;
        // Code 0 with a null list does nothing; code 1 also passes without a toast.
        if (responseCode == 0 && list != null) {
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
                Purchase purchase = (Purchase)iterator.next();
                JSONObject json = purchase.c;
                // optString returns the fallback when "token" is missing, and an empty string when
                // "purchaseToken" is missing as well.
                String token = json.optString("token", json.optString("purchaseToken"));
                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                } else {
                    builder = new HeadingFactory();
                    // The token reaches the consume call inside this HeadingFactory.
                    builder.purchaseToken = token;
                    PurchaseResultListener listener = new PurchaseResultListener(checker);


                    BillingResult status;
                    BillingClientImpl billingClient = (BillingClientImpl) checker.billingClient;
                    if (!billingClient.isReady()) {
                        status = BillingResultCode.SERVICE_DISCONNECTED;
                    } else {
                        // A started consume call reports back to the listener itself.
                        if (billingClient.executeAsync(new ConsumePurchaseCallable(billingClient, builder, listener), 30000L, () -> listener.onConsumeFinished(BillingResultCode.TIMED_OUT, token), billingClient.getHandler()) != null) {
                            // Skips the direct listener call below; the timeout lambda reports
                            // TIMED_OUT for this token after 30000 ms.
                            continue;
                        }
                        status = billingClient.getFailedResult();

                    }
                    // Reached only when the consume did not start, and reports either
                    // SERVICE_DISCONNECTED or the client's failed result for this token.
                    listener.onConsumeFinished(status, builder.purchaseToken);

                }
            }
        } else if (responseCode != 1) {
            Toast.makeText(checker.context, "Error", 0).show();
        }

    }
}
