package app.promotion;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import app.coverletter.DispatchingClickListener;
import app.helper.CoverLetterHelper;
import app.render.TemplateData;
import app.viewmodel.MessagingTaskRunnable;

import com.talrenix.resumebuilder.professionalcv.R;

import kotlin.text.StringsKt;

import promotion.EmployeeDetailPromotion;
import promotion.PromotionLetter;

import viewmodel.PromotionLetterViewModel;
import viewmodel.PromotionViewModel;

/**
 * Edits the employee part of the selected promotion letter; every change saves the whole part.
 */
public final class EmployeeDetailPromotionFragment extends PromotionPartFragment {
    public static final int DEFAULT_INDEX = 0;
    public EmployeeDetailPromotion employeeDetailPromotion;
    public CoverLetterHelper callback;
    public PromotionViewModel promotionViewModel;

    public EmployeeDetailPromotionFragment() {
        super(R.layout.fragment_employee_details_promotion_letter, "employee detail promotion fragment : screen shown");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This view model is scoped to this fragment, so it is a separate instance from the one
        // the host may hold.
        this.promotionViewModel = new ViewModelProvider(this).get(PromotionViewModel.class);
        // Read synchronously on the calling thread. Null means no part is stored yet, and blank
        // fields are shown.
        EmployeeDetailPromotion savedDetail = this.promotionLetterViewModel.getEmployeeDetail(TemplateData.selectedPromotionLetterId);
        if (savedDetail == null) {
            // The blank part carries the selected letter's id, so the first edit stores it under
            // that letter.
            savedDetail = new EmployeeDetailPromotion(TemplateData.selectedPromotionLetterId, "", "", "", "", "", null, 64);
        }
        this.employeeDetailPromotion = savedDetail;
        // The last argument picks the field an edit writes to. 0 to 3 map to their own fields; 4
        // or any other value writes companyName.
        bindField(R.id.etEmployeeNameEmployeeDetailsPromotion, savedDetail.employeeName, 0);
        bindField(R.id.etEmployeeIdEmployeeDetailsPromotion, savedDetail.employeeId, 1);
        bindField(R.id.etDesignationEmployeeDetailsPromotion, savedDetail.designation, 2);
        bindField(R.id.etBranchNameEmployeeDetailsPromotion, savedDetail.branch, 3);
        bindField(R.id.etCompanyNameEmployeeDetailsPromotion, savedDetail.companyName, 4);
        ((Button) findViewCached(R.id.btnSaveEmployeeDetailsPromotion)).setOnClickListener(new DispatchingClickListener(this, 3));
    }

    // Shows the stored text, then saves the part on every edit of the field.
    private void bindField(int id, String text, final int field) {
        EditText editText = (EditText) findViewCached(id);
        // The text is set before the watcher is added, so showing stored values does not trigger a
        // save.
        editText.setText(text);
        // Puts the cursor after the existing text.
        editText.setSelection(editText.getText().length());
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Values are stored trimmed. A field holding only spaces is stored as an empty
                // string.
                String value = StringsKt.trim((CharSequence) String.valueOf(editable)).toString();
                EmployeeDetailPromotion detail = EmployeeDetailPromotionFragment.this.employeeDetailPromotion;
                switch (field) {
                    case 0: detail.employeeName = value;
                        break;
                    case 1: detail.employeeId = value;
                        break;
                    case 2: detail.designation = value;
                        break;
                    case 3: detail.branch = value;
                        break;
                    default: detail.companyName = value;
                }
                // Edits made after onDestroyView still update the in-memory part but are not
                // queued for saving.
                if (EmployeeDetailPromotionFragment.this.isAttached) {
                    PromotionLetterViewModel viewModel = EmployeeDetailPromotionFragment.this.promotionLetterViewModel;
                    // Queues a save of the whole part, all five fields, not just the edited one.
                    viewModel.executor.execute(() -> viewModel.dao.saveEmployeeDetailPromotion(detail));
                    // Only a name edit also writes a PromotionLetter with the selected id and the
                    // trimmed name through promotionViewModel.
                    if (field == 0) {
                        PromotionViewModel letters = EmployeeDetailPromotionFragment.this.promotionViewModel;
                        letters.executor.execute(new MessagingTaskRunnable(letters, new PromotionLetter(TemplateData.selectedPromotionLetterId, value), 1));
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }
        });
    }
}
