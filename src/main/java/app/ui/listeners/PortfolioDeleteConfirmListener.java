/*
 * Confirms deletion of one portfolio entry. It queues a FileListRunnable with mode 1 on the
 * repository view model's executor. If the adapter's list is empty at that moment, it shows the
 * form view and hides the content layout. It then dismisses the confirmation dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.cv.Portfolio;
import app.task.FileListRunnable;
import app.viewmodel.ItemListViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class PortfolioDeleteConfirmListener implements View.OnClickListener {
    public final PortfolioAdapter adapter;
    public final Portfolio portfolio;
    public final Dialog dialog;

    public PortfolioDeleteConfirmListener(PortfolioAdapter adapter, Portfolio portfolio, Dialog dialog) {
        this.adapter = adapter;
        this.portfolio = portfolio;
        this.dialog = dialog;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        PortfolioAdapter portfolioAdapter = this.adapter;
        Portfolio portfolio = this.portfolio;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(portfolioAdapter, "this$0");
        Intrinsics.checkNotNullParameter(portfolio, "$portfolio");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // The deletion is only queued here; this listener neither removes the entry from
        // portfolios nor notifies the adapter.
        ItemListViewModel repository = portfolioAdapter.repository;
        repository.executor.execute(new FileListRunnable(repository, portfolio, 1));
        // Swap to the empty view once the last entry is gone
        if(portfolioAdapter.portfolios.size() < 1) {
            portfolioAdapter.formView.setVisibility(View.VISIBLE);
            portfolioAdapter.contentLayout.setVisibility(View.GONE);
        }
        // The dialog is dismissed on both paths, whether or not the views were swapped.
        dialog.dismiss();
    }
}
