/*
 * Confirms a date chosen in a dialog. On click it joins the day, month and year TextViews into the
 * result view and copies the promotion-date field's text into the fragment's
 * OpeningDetailPromotion. While the fragment is attached, it then queues a UiActionRunnable on the
 * view model's executor, and it closes the dialog last.
 */
package app.promotion;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.talrenix.resumebuilder.professionalcv.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import app.task.UiActionRunnable;
import viewmodel.PromotionLetterViewModel;

import kotlin.jvm.internal.Intrinsics;

import promotion.OpeningDetailPromotion;

public final class PromotionDateClickListener implements View.OnClickListener {
    public final TextView resultView;
    public final TextView dayView;
    public final TextView monthView;
    public final TextView yearView;
    public final OpeningDetailPromotionFragment fragment;
    public final AlertDialog alertDialog;


    public PromotionDateClickListener(TextView resultView, TextView dayView, TextView monthView, TextView yearView, OpeningDetailPromotionFragment fragment, AlertDialog alertDialog) {
        this.resultView = resultView;
        this.dayView = dayView;
        this.monthView = monthView;
        this.yearView = yearView;
        this.fragment = fragment;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        TextView resultView = this.resultView;
        TextView dayView = this.dayView;
        TextView monthView = this.monthView;
        TextView yearView = this.yearView;
        OpeningDetailPromotionFragment fragment = this.fragment;
        AlertDialog alertDialog = this.alertDialog;
        int defaultIndex = OpeningDetailPromotionFragment.DEFAULT_INDEX;
        // Throws if the result view, fragment or dialog reference is null.
        Intrinsics.checkNotNullParameter(resultView, "$textView");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
        // The parts are joined with single spaces, so texts a, b and c become "a b c".
        resultView.setText(dayView.getText() + " " + monthView.getText() + " " + yearView.getText());
        OpeningDetailPromotion promotion = fragment.openingDetailPromotion;
        // If the fragment has not set openingDetailPromotion yet, this raises an
        // uninitialized-property exception.
        if (promotion == null) {
            Intrinsics.throwUninitializedPropertyAccessException("openingDetailPromotion");
        }

        // The stored date is read back from this field, not from resultView, so it matches the
        // joined text only when both are the same view.
        String promotionDate = ((MaterialAutoCompleteTextView) fragment.findViewCached(R.id.tvPromotionDateOpeningDetailsPromotiontion))
                .getText()
                .toString();
        Intrinsics.checkNotNullParameter(promotionDate, "<set-?>");
        promotion.promotionDate = promotionDate;
        // When the fragment is detached, the date is still set on the model object, but no
        // runnable is queued.
        if (fragment.isAttached) {
            PromotionLetterViewModel viewModel = fragment.promotionLetterViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("promotionLetterViewModel");
            }

            OpeningDetailPromotion currentPromotion = fragment.openingDetailPromotion;
            if (currentPromotion == null) {
                Intrinsics.throwUninitializedPropertyAccessException("openingDetailPromotion");
            }

            // The runnable gets the view model, the current promotion and the constant 2, and it
            // runs on the view model's executor.
            viewModel.executor.execute(new UiActionRunnable(viewModel, currentPromotion, 2));
        }

        // Dismissal happens on both branches, so the dialog closes whether or not a task was
        // queued.
        alertDialog.dismiss();
    }
}
