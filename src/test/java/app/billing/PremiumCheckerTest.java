package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.android.billingclient.api.ProxyBillingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.tasks2.BillingClientImpl;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PremiumCheckerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void withoutPurchaseNotPremiumAndPurchaseEndsUnpaid() {
        PremiumChecker checker = connect();
        assertEquals("removeads", checker.skuDetails.b.optString("productId"));
        assertFalse(checker.skuDetails.b.optString("price").isEmpty());
        assertFalse(checker.isPremium());

        buy(checker);

        assertFalse(checker.isPremium());
        assertFalse(new PremiumChecker(app).isPremium());
    }

    private PremiumChecker connect() {
        PremiumChecker checker = new PremiumChecker(app);
        shadowOf(Looper.getMainLooper()).idle();
        return checker;
    }

    /** Starts the flow the way the purchase button does: the service's buy intent, run by ProxyBillingActivity. */
    private void buy(PremiumChecker checker) {
        BillingClientImpl client = (BillingClientImpl) checker.billingClient;
        Bundle answer = client.service.getBuyIntent(app.getPackageName(), "removeads", "inapp");
        Intent intent = new Intent(app, ProxyBillingActivity.class)
                .putExtra("BUY_INTENT", (PendingIntent) answer.getParcelable("BUY_INTENT"));
        Robolectric.buildActivity(ProxyBillingActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
