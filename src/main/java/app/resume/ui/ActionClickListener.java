package app.resume.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.talrenix.resumebuilder.professionalcv.R;

import app.cv.Interest;
import app.cv.ui.CertificationFragment;
import app.cv.ui.InterestFragment;
import app.helper.CoverLetterHelper;
import app.resignation.LetterBodyFragment;
import app.task.InterestUpdateTask;
import app.viewmodel.AwardViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * kind 1: the certification form's cancel button (CertificationFragment); kind 2: the interest
 * form's save button (InterestFragment); kind 3: the resignation body's next button
 * (LetterBodyFragment). The target must match the kind.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 1 or 2 takes the default branch, so the target must then be a
        // LetterBodyFragment or the cast throws ClassCastException.
        switch (this.kind) {
            case 1: {
                CertificationFragment fragment = (CertificationFragment) this.target;
                ((ScrollView) fragment.findCachedView(R.id.scrollView_form_certification)).setVisibility(View.GONE);
                ((ConstraintLayout) fragment.findCachedView(R.id.cl_certificate_list)).setVisibility(View.VISIBLE);
                ((Button) fragment.findCachedView(R.id.btnSaveCertification)).setText("Save");
                TextInputEditText name = (TextInputEditText) fragment.findCachedView(R.id.etName);
                TextInputEditText organization = (TextInputEditText) fragment.findCachedView(R.id.etOrganization);
                MaterialAutoCompleteTextView date = (MaterialAutoCompleteTextView) fragment.findCachedView(R.id.tvDate);
                name.setError(null);
                organization.setError(null);
                date.setError(null);
                name.setText("");
                organization.setText("");
                date.setText("");
                fragment.hideKeyboard(fragment.requireContext(), name);
                fragment.hideKeyboard(fragment.requireContext(), organization);
                return;
            }
            case 2: {
                InterestFragment fragment = (InterestFragment) this.target;
                TextInputEditText title = (TextInputEditText) fragment.findCachedView(R.id.etInterest);
                // The untrimmed text is checked; the value stored is trimmed further down.
                if (TextUtils.isEmpty(String.valueOf(title.getText()))) {
                    title.setError("Enter Interest");
                    return;
                }
                AwardViewModel viewModel = fragment.viewModel;
                Integer cvId = fragment.cvId;
                // Throws NullPointerException when the fragment has no CV id, before any write is
                // queued.
                Intrinsics.checkNotNull(cvId);
                String text = StringsKt.trim((CharSequence) String.valueOf(title.getText())).toString();
                Button save = (Button) fragment.findCachedView(R.id.btnSaveInterest);
                // "Update" on the button means the form holds the stored interest editingId.
                if (Intrinsics.areEqual(save.getText(), "Update")) {
                    // Kind 3 writes back under the stored editingId; kind 2 below stores a new
                    // interest built with id 0.
                    viewModel.executor.execute(new InterestUpdateTask(viewModel, new Interest(fragment.editingId, cvId, text), 3));
                    // Resetting the label puts the form back in add mode for the next entry.
                    save.setText("Save");
                } else {
                    viewModel.executor.execute(new InterestUpdateTask(viewModel, new Interest(0, cvId, text), 2));
                }
                title.setError(null);
                Editable editable = title.getText();
                // getText may return null here, so the field is cleared only when an Editable
                // exists.
                if (editable != null) {
                    editable.clear();
                }
                ((ScrollView) fragment.findCachedView(R.id.scrollView_form_interest)).setVisibility(View.GONE);
                ((ConstraintLayout) fragment.findCachedView(R.id.cl_interest_list)).setVisibility(View.VISIBLE);
                fragment.hideKeyboard(fragment.requireContext(), title);
                return;
            }
            default: {
                LetterBodyFragment fragment = (LetterBodyFragment) this.target;
                View body = fragment.findCachedView(R.id.etBodyResignation);
                InputMethodManager imm = (InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden through the body field's window token whether or not the
                // tab changes.
                imm.hideSoftInputFromWindow(body.getWindowToken(), 0);
                CoverLetterHelper helper = fragment.coverLetterHelper;
                // With no helper set, only the keyboard is hidden and the tab stays.
                if (helper != null) {
                    helper.moveToNextTab();
                }
            }
        }
    }
}
