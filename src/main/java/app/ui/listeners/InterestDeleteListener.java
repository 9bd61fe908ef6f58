/*
 * Handles the delete button in an interest dialog. A click hands an InterestUpdateTask, built from
 * the adapter's AwardViewModel, the interest and the code 1, to that view model's executor. When
 * the adapter's interest list then has fewer than one entry, the scroll view is shown and the
 * placeholder hidden, and the dialog is always dismissed.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.cv.Interest;
import app.task.InterestUpdateTask;
import app.viewmodel.AwardViewModel;

public final class InterestDeleteListener
implements View.OnClickListener {
    public final InterestAdapter owner;
    public final Interest interest;
    public final Dialog dialog;

    public InterestDeleteListener(InterestAdapter interestAdapter, Interest interest, Dialog dialog) {
        this.owner = interestAdapter;
        this.interest = interest;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        InterestAdapter interestAdapter = this.owner;
        Interest interest = this.interest;
        Dialog dialog = this.dialog;
        AwardViewModel viewModel = interestAdapter.dataSource;
        viewModel.executor.execute(new InterestUpdateTask(viewModel, interest, 1));
        if (interestAdapter.interests.size() < 1) {
            interestAdapter.scrollView.setVisibility(View.VISIBLE);
            interestAdapter.placeholder.setVisibility(View.GONE);
        }
        dialog.dismiss();
    }
}
