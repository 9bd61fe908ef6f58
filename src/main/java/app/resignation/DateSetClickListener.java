package app.resignation;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.viewmodel.DeferredAction;
import model.OpeningDetailResignation;

/**
 * Confirms the submission date dialog: shows the picked date as "day month year" in the date
 * field, stores it in the opening details and closes the dialog.
 */
public final class DateSetClickListener implements View.OnClickListener {
    public final TextView dateView;
    public final TextView dayView;
    public final TextView monthView;
    public final TextView yearView;
    public final OpeningDetailsResignationFragment fragment;
    public final AlertDialog dialog;

    public DateSetClickListener(TextView dateView, TextView dayView, TextView monthView, TextView yearView, OpeningDetailsResignationFragment fragment, AlertDialog dialog) {
        this.dateView = dateView;
        this.dayView = dayView;
        this.monthView = monthView;
        this.yearView = yearView;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Joins the three picker texts with single spaces. The result is shown and stored as text
        // and never parsed.
        dateView.setText(dayView.getText() + " " + monthView.getText() + " " + yearView.getText());
        OpeningDetailResignation openingDetail = fragment.openingDetail;
        // Read back from the field, so the stored value always matches what is shown.
        openingDetail.submissionDate = dateView.getText().toString();
        // The save is skipped after onDestroyView, but the in-memory detail still changes.
        if (fragment.getAttached()) {
            ResignationLetterViewModel viewModel = fragment.resignationViewModel;
            viewModel.executor.execute(new DeferredAction(viewModel, openingDetail, 2));
        }
        // The dialog closes whether or not the save was queued.
        dialog.dismiss();
    }
}
