package billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;

import org.json.JSONObject;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the Play Store's in-app billing service (com.android.vending), which is not
 * rebuilt. Its catalog holds one in-app product, removeads. A purchase ends cancelled by the user,
 * unpaid, unless a test has called setUserPays(true).
 */
public final class InAppBillingService extends Binder {
    private static final String PURCHASES_UPDATED = "com.android.vending.billing.PURCHASES_UPDATED";
    /**
     * Fixed price, unlike a store's configured one: 2,990,000 micros formats as $2.99.
     */
    private static final Map<String, Long> PRICE_MICROS = Collections.singletonMap("removeads", 2_990_000L);
    private static final String CURRENCY = "USD";
    private static final Map<String, String> OWNED = new ConcurrentHashMap<>();
    private static volatile boolean userPays;

    private final Context context;

    public InAppBillingService(Context context) {
        this.context = context;
    }

    /** Test hook: only a test's own call lets the next purchases be paid. */
    public static void setUserPays(boolean pays) {
        userPays = pays;
    }

    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skus) {
        ArrayList<String> details = new ArrayList<>();
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        format.setCurrency(Currency.getInstance(CURRENCY));
        for (String id : skus.getStringArrayList("ITEM_ID_LIST")) {
            Long micros = PRICE_MICROS.get(id);
            if (micros == null || !"inapp".equals(type)) {
                continue;
            }
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("productId", id);
            json.put("type", type);
            json.put("price", format.format(micros / 1_000_000.0));
            json.put("price_amount_micros", micros);
            json.put("price_currency_code", CURRENCY);
            json.put("packageName", packageName);
            details.add(new JSONObject(json).toString());
        }
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", BillingResultCode.CODE_OK);
        answer.putStringArrayList("DETAILS_LIST", details);
        return answer;
    }

    public Bundle getSkuDetailsWithExtras(int apiVersion, String packageName, String type, Bundle skus, Bundle extras) {
        return getSkuDetails(apiVersion, packageName, type, skus);
    }

    /**
     * The intent it answers with broadcasts the end of the flow to the app: the purchase when the
     * user pays, else a cancel.
     */
    public Bundle getBuyIntent(String packageName, String sku, String type) {
        Bundle answer = new Bundle();
        if (!PRICE_MICROS.containsKey(sku)) {
            answer.putInt("RESPONSE_CODE", 4);
            answer.putString("DEBUG_MESSAGE", "Item unavailable.");
            return answer;
        }
        Intent result = new Intent(PURCHASES_UPDATED).setPackage(packageName);
        // Whether the purchase is paid rests on this flag alone; no store screen is shown.
        if (userPays) {
            String token = UUID.randomUUID().toString();
            Map<String, Object> purchase = new LinkedHashMap<>();
            purchase.put("orderId", "GPA." + UUID.randomUUID());
            purchase.put("packageName", packageName);
            purchase.put("productId", sku);
            purchase.put("purchaseTime", System.currentTimeMillis());
            purchase.put("purchaseState", 0);
            purchase.put("purchaseToken", token);
            OWNED.put(token, sku);
            ArrayList<String> purchases = new ArrayList<>();
            purchases.add(new JSONObject(purchase).toString());
            result.putExtra("RESPONSE_CODE", BillingResultCode.CODE_OK);
            result.putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", purchases);
        } else {
            result.putExtra("RESPONSE_CODE", BillingResultCode.CODE_USER_CANCELED);
            result.putExtra("DEBUG_MESSAGE", "User canceled.");
        }
        answer.putInt("RESPONSE_CODE", BillingResultCode.CODE_OK);
        answer.putParcelable("BUY_INTENT", PendingIntent.getBroadcast(context, 0, result,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        return answer;
    }

    public BillingResult consumePurchase(String purchaseToken) {
        if (purchaseToken == null || OWNED.remove(purchaseToken) == null) {
            return new BillingResult(BillingResultCode.CODE_ITEM_NOT_OWNED, "Item not owned.");
        }
        return BillingResultCode.OK;
    }
}
