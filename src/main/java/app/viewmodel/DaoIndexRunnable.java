/*
 * Carries an ItemListViewModel and a CV id until run, then calls deletePortfolio on that view
 * model's DAO with the id, on whichever thread executes it.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Deletes the CV's portfolio entries off the caller's thread.
 */
public final class DaoIndexRunnable implements Runnable {
    public final ItemListViewModel owner;
    public final int cvId;

    public DaoIndexRunnable(ItemListViewModel owner, int cvId) {
        this.owner = owner;
        this.cvId = cvId;
    }


    public final void run() {
        ItemListViewModel itemListViewModel = this.owner;
        int cvId = this.cvId;
        // A null owner throws here, before any DAO call is made.
        Intrinsics.checkNotNullParameter(itemListViewModel, "this$0");
        itemListViewModel.dao.deletePortfolio(cvId);
    }
}
