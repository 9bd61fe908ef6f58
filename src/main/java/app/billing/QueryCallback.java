/*
 * Takes the result of the product details query. When the list is non-empty, it keeps the first
 * entry on the PremiumChecker and writes "One Time Payment : " plus that entry's price into the
 * InAppActivity's tv_price view. The result code is never read, and a null or empty list leaves
 * the screen as it was.
 */
package app.billing;

import android.database.Cursor;
import android.widget.TextView;

import com.android.billingclient.api.SkuDetails;
import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.activities.InAppActivity;

import app.cv.ui.ListObserver;

import kotlin.jvm.internal.Intrinsics;

import app.tasks2.BillingResult;

import java.util.List;
import java.util.Objects;

public final class QueryCallback {
    public final Object owner;

    public QueryCallback(Object owner) {
        this.owner = owner;
    }

    public void onSkuDetailsLoaded(BillingResult result, List list) {
        SkuDetails skuDetails;
        PremiumChecker checker = (PremiumChecker) this.owner;
        Objects.requireNonNull(checker);
        if (list != null && !list.isEmpty()) {
            // Only the first entry is used, since the query asks for the single "removeads" SKU.
            skuDetails = (SkuDetails)((List)list).get(0);
            checker.skuDetails = skuDetails;
            // Throws unless checker.callback is a ListObserver whose target is an InAppActivity.
            InAppActivity activity = (InAppActivity) ((ListObserver) checker.callback).target;
            int index = InAppActivity.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(skuDetails, "skuDetails");
            ((TextView) activity.findCachedView(R.id.tv_price)).setText(Intrinsics.stringPlus("One Time Payment : ", skuDetails.b.optString("price")));
        }

    }

}
