/*
 * Confirms deletion of one certification from the dialog opened for an EducationAdapter row. It
 * hands a DeferredAction for that certification to the view model's executor. When the adapter's
 * list holds no items, it swaps the list layout for the scroll view. Finally it closes the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.cv.Certification;
import app.viewmodel.CertificationViewModel;
import app.viewmodel.DeferredAction;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class CertificationDeleteListener implements View.OnClickListener {
    public final EducationAdapter adapter;
    public final Certification certification;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        EducationAdapter adapter = this.adapter;
        Certification certification = this.certification;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(certification, "$certification");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        CertificationViewModel viewModel = adapter.viewModel;
        Objects.requireNonNull(viewModel);
        // Deletion goes through the executor, so it is not necessarily finished when onClick
        // returns. The view model, the certification and action code 0 are passed to
        // DeferredAction.
        viewModel.executor.execute(new DeferredAction(viewModel, certification, 0));
        // size() < 1 means the list is empty; in that case the scroll view is shown and the list
        // area hidden.
        if (adapter.items.size() < 1) {
            adapter.scrollView.setVisibility(View.VISIBLE);
            adapter.listLayout.setVisibility(View.GONE);
        }
        dialog.dismiss();
    }

    public CertificationDeleteListener(EducationAdapter adapter, Certification certification, Dialog dialog) {
        this.adapter = adapter;
        this.certification = certification;
        this.dialog = dialog;
    }
}
