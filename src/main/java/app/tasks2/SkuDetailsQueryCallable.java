/*
 * Asks the billing service for product details in batches and shows the first result's price on
 * screen. call() takes the SKU list twenty at a time, sends each batch's product ids (with extra
 * parameters when the client supports them), parses each returned JSON entry into SkuDetails and
 * collects it. An exception, a null bundle, a null list or a JSON error drops every collected
 * entry and stops the loop; a response with no details list only stops it. Afterwards a non-empty
 * result is stored on the callback's owner and its price is written to the activity's price view.
 */
package app.tasks2;

import android.os.Bundle;
import android.widget.TextView;

import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.activities.InAppActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;

public final class SkuDetailsQueryCallable implements Callable {

  public final BillingClientImpl billingClient;
  public final String skuType;
  public final List skuList;
  public final app.billing.QueryCallback callback;

  @Override
  public final Object call() {
    BillingClientImpl client = billingClient;
    String type = this.skuType;
    List<SkuParam> skuList = this.skuList;
    app.billing.QueryCallback onSkuDetailsLoaded = this.callback;

    Objects.requireNonNull(client);
    ArrayList skuDetailsList = new ArrayList();
    int size = skuList.size();
    int i = 0;
    success:
    {
      while (i < size) {
        int version;
        // The variable version holds the clamped batch end: with 45 SKUs the batches are [0,20),
        // [20,40) and [40,45).
        int endIndex = i + 20;
        if (endIndex > size) {
          version = size;
        } else {
          version = endIndex;
        }
        ArrayList list1 = new ArrayList(skuList.subList(i, version));
        ArrayList skusList = new ArrayList();
        int size2 = list1.size();
        for (int j = 0; j < size2; j++) {
          skusList.add(((SkuParam) list1.get(j)).productId);
        }
        Bundle skuDetailsDataList = new Bundle();
        // Product ids go under ITEM_ID_LIST, together with the client's library version string.
        skuDetailsDataList.putStringArrayList("ITEM_ID_LIST", skusList);
        skuDetailsDataList.putString("playBillingLibraryVersion", client.libraryVersion);
        Bundle skuDetails;
        try {
          // The extras variant also sends the client's app id, session id, library version and the
          // batch's SkuParam objects.
          if (client.extras) {
            skuDetails = client.service.getSkuDetailsWithExtras(
                    10,
                    client.context.getPackageName(),
                    type,
                    skuDetailsDataList,
                    billingutil.BillingLog.buildExtraParams(client.appId, client.sessionId, client.libraryVersion, null, list1)
            );
          } else {
            skuDetails = client.service.getSkuDetails(3, client.context.getPackageName(), type, skuDetailsDataList);
          }
        } catch (Exception e) {
          // A remote failure ends the whole query; later batches are not requested.
          billingutil.BillingLog.logException("BillingClient", "querySkuDetailsAsync got a remote exception (try to reconnect).", e);
          skuDetailsList = null;//reset skuDetails list
          break success;
        }
        if (skuDetails == null) {
          billingutil.BillingLog.logWarning("BillingClient", "querySkuDetailsAsync got null sku details list");
          skuDetailsList = null;//reset skuDetails list
          break success;
        }
        if (!skuDetails.containsKey("DETAILS_LIST")) {
          // Without DETAILS_LIST, the response code only picks which warning is logged; in both
          // cases the loop stops.
          int billingResponse = billingutil.BillingLog.getResponseCode(skuDetails, "BillingClient");
          billingutil.BillingLog.getDebugMessage(skuDetails, "BillingClient");
          if (billingResponse != 0) {
            StringBuilder stringBuilder = new StringBuilder(50);
            stringBuilder.append("getSkuDetails() failed. Response code: ").append(billingResponse);
            billingutil.BillingLog.logWarning("BillingClient", stringBuilder.toString());
            break success;
          } else {
            billingutil.BillingLog.logWarning("BillingClient", "getSkuDetails() returned a bundle with neither an error nor a detail list.");
            break success;
          }
        }
        ArrayList<String> skuDetailsJsonList = skuDetails.getStringArrayList("DETAILS_LIST");
        if (skuDetailsJsonList != null) {
          for (int listIndex = 0; listIndex < skuDetailsJsonList.size(); listIndex++) {
            String skuDetailsJson = skuDetailsJsonList.get(listIndex);
            try {
              com.android.billingclient.api.SkuDetails skuDetailsTemp = new com.android.billingclient.api.SkuDetails(skuDetailsJson);
              billingutil.BillingLog.logVerbose("BillingClient", "Got sku details: ".concat(skuDetailsTemp.toString()));
              skuDetailsList.add(skuDetailsTemp);
            } catch (JSONException e) {
              billingutil.BillingLog.logException("BillingClient", "Got a JSON exception trying to decode SkuDetails.", e);
              skuDetailsList = null;//reset skuDetails list
              break success;
            }
          }
          // i moves to the unclamped endIndex, so once it reaches or passes size the loop ends
          // normally.
          i = endIndex;
        } else {
          billingutil.BillingLog.logWarning("BillingClient", "querySkuDetailsAsync got null response list");
          skuDetailsList = null;//reset skuDetails list
          break success;
        }
      }
      break success;
    }
    // Only the first details entry is used; an empty or dropped list leaves both the checker and
    // the screen unchanged.
    app.billing.PremiumChecker checker = (app.billing.PremiumChecker) onSkuDetailsLoaded.owner;
    Objects.requireNonNull(checker);
    if (skuDetailsList != null && !skuDetailsList.isEmpty()) {
      final com.android.billingclient.api.SkuDetails details = (com.android.billingclient.api.SkuDetails) skuDetailsList.get(0);
      checker.skuDetails = details;
      InAppActivity activity = ((InAppActivity) (((app.cv.ui.ListObserver) checker.callback).target));
      final int index = InAppActivity.DEFAULT_INDEX;
      // The price view gets "One Time Payment : " followed by the value of the entry's price
      // field.
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Intrinsics.checkNotNullParameter(details, "skuDetails");
      ((TextView) activity.findCachedView(R.id.tv_price)).setText(Intrinsics.stringPlus("One Time Payment : ", details.b.optString("price")));
    }
    // Always returns null; the result is delivered only through these side effects.
    return null;
  }

  public SkuDetailsQueryCallable(BillingClientImpl billingClient, String skuType, List skuList, app.billing.QueryCallback callback) {
    this.billingClient = billingClient;
    this.skuType = skuType;
    this.skuList = skuList;
    this.callback = callback;
  }
}
