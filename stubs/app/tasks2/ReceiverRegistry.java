package app.tasks2;

import android.content.Context;

import com.android.billingclient.api.PurchasesUpdatedListener;

import billing.StoreContext;

/**
 * Stands in for Play Billing's broadcast manager: the context that registers the purchase
 * receiver, and that receiver.
 */
public final class ReceiverRegistry {
    public final Context context;
    public final PurchaseReceiver receiver;

    public ReceiverRegistry(Context context, PurchasesUpdatedListener listener) {
        this.context = StoreContext.receiverContext(context);
        this.receiver = new PurchaseReceiver(this, listener);
    }
}
