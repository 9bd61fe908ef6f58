package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Deletes the portfolio at the given position off the caller's thread.
 */
public final class DaoIndexRunnable implements Runnable {
    public final ItemListViewModel owner;
    public final int position;

    public DaoIndexRunnable(ItemListViewModel owner, int position) {
        this.owner = owner;
        this.position = position;
    }


    public final void run() {
        ItemListViewModel itemListViewModel = this.owner;
        int i = this.position;
        Intrinsics.checkNotNullParameter(itemListViewModel, "this$0");
        itemListViewModel.dao.deletePortfolio(i);
    }
}
