package app.promotion;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import app.cv.ui.SaveClickListener;
import app.helper.CoverLetterHelper;
import app.render.TemplateData;
import app.task.UiActionRunnable;
import app.ui.ActionClickListener;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.talrenix.resumebuilder.professionalcv.R;

import kotlin.text.StringsKt;

import promotion.OpeningDetailPromotion;

import viewmodel.PromotionLetterViewModel;

/**
 * Edits the promotion date and the opening paragraph of the selected promotion letter. The date is
 * picked in a dialog; the paragraph is saved on every edit.
 */
public final class OpeningDetailPromotionFragment extends PromotionPartFragment {
    public static final int DEFAULT_INDEX = 0;
    public OpeningDetailPromotion openingDetailPromotion;
    public CoverLetterHelper coverLetterHelper;

    public OpeningDetailPromotionFragment() {
        super(R.layout.fragment_opening_details_promotion_letter, "opening detail promotion fragment : screen shown");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        OpeningDetailPromotion savedDetail = this.promotionLetterViewModel.getOpeningDetail(TemplateData.selectedPromotionLetterId);
        if (savedDetail == null) {
            // The blank part carries the selected letter's id, so the first save stores it under
            // that letter.
            savedDetail = new OpeningDetailPromotion(TemplateData.selectedPromotionLetterId, "", "", null, 8);
        }
        this.openingDetailPromotion = savedDetail;
        MaterialAutoCompleteTextView dateView = (MaterialAutoCompleteTextView) findViewCached(R.id.tvPromotionDateOpeningDetailsPromotiontion);
        // The date is set before any listener is attached. Clicks on it go to ActionClickListener
        // with action 4.
        dateView.setText(savedDetail.promotionDate);
        dateView.setOnClickListener(new ActionClickListener(this, 4));
        TextInputEditText paragraphView = (TextInputEditText) findCachedView(R.id.etOpeningParagraphOpeningDetailsPromotion);
        // The text is set before the watcher is added, so showing the stored paragraph does not
        // trigger a save.
        paragraphView.setText(savedDetail.openingParagraph);
        paragraphView.setSelection(paragraphView.getText().length());
        paragraphView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                OpeningDetailPromotion detail = OpeningDetailPromotionFragment.this.openingDetailPromotion;
                // Only the paragraph is written here, trimmed; the date is left as it is.
                detail.openingParagraph = StringsKt.trim((CharSequence) String.valueOf(editable)).toString();
                // Edits made after onDestroyView are kept in memory but not saved.
                if (OpeningDetailPromotionFragment.this.isAttached) {
                    PromotionLetterViewModel viewModel = OpeningDetailPromotionFragment.this.promotionLetterViewModel;
                    // The save runs on the view model's executor rather than on this thread.
                    viewModel.executor.execute(new UiActionRunnable(viewModel, detail, 2));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }
        });
        ((Button) findViewCached(R.id.btnSaveOpeningDetailsPromotion)).setOnClickListener(new SaveClickListener(this, 1));
    }

    /**
     * Same as findViewCached. Returns null when there is no view or the id is not in the layout.
     */
    public View findCachedView(int id) {
        return findViewCached(id);
    }
}
