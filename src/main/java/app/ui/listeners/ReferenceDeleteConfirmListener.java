/*
 * Deletes one Reference after the user confirms. The delete is queued on the adapter's view model,
 * the form replaces the list when the adapter's list is empty, and the dialog is closed.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.cv.Reference;
import app.viewmodel.CvAction;
import app.viewmodel.ReferenceViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Confirm button of the delete-reference dialog; action code 1 on CvAction is the delete task
 * queued on the view model's executor.
 */
public final class ReferenceDeleteConfirmListener implements View.OnClickListener {
    public final ReferenceAdapter adapter;
    public final Reference reference;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        ReferenceAdapter referenceAdapter = this.adapter;
        Reference reference = this.reference;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(referenceAdapter, "this$0");
        Intrinsics.checkNotNullParameter(reference, "$reference");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        ReferenceViewModel referenceViewModel = referenceAdapter.referenceViewModel;
        // Objects.requireNonNull throws NullPointerException if the adapter has no view model,
        // before anything is queued.
        Objects.requireNonNull(referenceViewModel);
        referenceViewModel.executor.execute(new CvAction(referenceViewModel, reference, 1));
        // The size is read right after queuing, from the adapter's own list, which nothing here
        // changes. When the list is already empty, the scroll view is shown and the list layout
        // hidden.
        if (referenceAdapter.references.size() < 1) {
            referenceAdapter.scrollView.setVisibility(View.VISIBLE);
            referenceAdapter.layout.setVisibility(View.GONE);
        }
        dialog.dismiss();
    }

    public ReferenceDeleteConfirmListener(ReferenceAdapter referenceAdapter, Reference reference, Dialog dialog) {
        this.adapter = referenceAdapter;
        this.reference = reference;
        this.dialog = dialog;
    }
}
