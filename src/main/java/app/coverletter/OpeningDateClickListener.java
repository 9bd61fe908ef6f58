/*
 * Confirms a day, month and year chosen in a dialog. onClick joins the three picker texts into
 * targetView, copies the submission date field into the fragment's OpeningDetailCover, saves that
 * record through the view model while the fragment is attached, and closes the dialog.
 */
package app.coverletter;

import android.view.View;
import android.widget.TextView;

import com.talrenix.resumebuilder.professionalcv.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import app.coverletter2.OpeningDetailCover;
import androidx.appcompat.app.AlertDialog;
import app.task.DetailsViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class OpeningDateClickListener implements View.OnClickListener {
    /**
     * Receives the joined date; the three views after it supply its parts in day, month, year
     * order.
     */
    public final TextView targetView;
    public final TextView dayView;
    public final TextView monthView;
    public final TextView yearView;
    public final OpeningDetailCoverFragment fragment;
    public final AlertDialog dialog;


    public OpeningDateClickListener(TextView targetView, TextView dayView, TextView monthView, TextView yearView, OpeningDetailCoverFragment fragment, AlertDialog dialog) {
        this.targetView = targetView;
        this.dayView = dayView;
        this.monthView = monthView;
        this.yearView = yearView;
        this.fragment = fragment;
        this.dialog = dialog;
    }


    public final void onClick(View view) {
        TextView targetView = this.targetView;
        TextView dayView = this.dayView;
        TextView monthView = this.monthView;
        TextView yearView = this.yearView;
        OpeningDetailCoverFragment fragment = this.fragment;
        AlertDialog dialog = this.dialog;
        int defaultPosition = OpeningDetailCoverFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(targetView, "$textView");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // These checks throw before anything is written if the target view, fragment or dialog is
        // null.
        Intrinsics.checkNotNullParameter(dialog, "$alertDialog");
        // Joins the three picker texts with single spaces, e.g. "5", "Mar", "2024" gives "5 Mar
        // 2024", and shows that in targetView.
        StringBuilder builder = new StringBuilder();
        builder.append(dayView.getText());
        builder.append(' ');
        builder.append(monthView.getText());
        builder.append(' ');
        builder.append(yearView.getText());
        targetView.setText(builder.toString());
        OpeningDetailCover detailCover = fragment.openingDetailCover;
        // The stored date is read back from the submission date field rather than from the built
        // string, so it only matches if targetView is that field.
        String submissionDate = ((MaterialAutoCompleteTextView)fragment.findCachedView(R.id.tvSubmissionDateOpeningDetailsCover)).getText().toString();
        Intrinsics.checkNotNullParameter(submissionDate, "<set-?>");
        detailCover.submissionDate = submissionDate;
        // When the fragment is not attached, the record is updated in memory but not saved; the
        // dialog is dismissed in both cases.
        if (fragment.isAttached) {
            DetailsViewModel viewModel = fragment.coverLetterViewModel;
            OpeningDetailCover savedCover = fragment.openingDetailCover;
            viewModel.saveExperience(savedCover);
        }

        dialog.dismiss();
    }
}
