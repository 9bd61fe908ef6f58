/*
 * Routes a click to one of two fragment handlers, chosen by the kind passed at construction. Kind
 * 0 validates the education form and saves it. Any other kind closes the keyboard on the
 * personal-details fields and asks the presenter to move to the next tab. The fragment is stored
 * untyped and cast inside each branch, so the kind must match the fragment supplied or the cast
 * throws ClassCastException. For education, the save button's label picks between editing the
 * current entry and adding a new one, and either way the work is queued on the view model's
 * executor before the form is reset and replaced by the list.
 */
package app.cv.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talrenix.resumebuilder.professionalcv.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import app.cv.Education;
import app.helper.CoverLetterHelper;
import app.viewmodel.EducationViewModel;
import app.viewmodel.PdfSaveAction;
import app.viewmodel.ToastAction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.concurrent.Executor;

public final class FormClickListener2 implements View.OnClickListener {
    /**
     * Held as Object because it is an EducationFragment for kind 0 and a PersonalDetailsFragment
     * for every other kind.
     */
    public final Object fragment;
    /**
     * 0 selects the education save handler; any other value selects the personal-details next-tab
     * handler.
     */
    public final int kind;

    public FormClickListener2(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                EducationFragment educationFragment = (EducationFragment) this.fragment;
                int unset = EducationFragment.UNSET;
                // valid stays false when a check fails. The checks run in the order course,
                // school, start date, end date and stop at the first empty field, so only that
                // field gets an error. For example, with the course filled and the school empty,
                // only the school is flagged and the start date is not checked.
                boolean valid = false;
                if (TextUtils.isEmpty(String.valueOf(((TextInputEditText) educationFragment.findCachedView(R.id.etCourse_education)).getText()))) {
                    ((TextInputEditText) educationFragment.findCachedView(R.id.etCourse_education)).setError("Enter Course");
                } else if (TextUtils.isEmpty(String.valueOf(((TextInputEditText) educationFragment.findCachedView(R.id.etSchool_education)).getText()))) {
                    ((TextInputEditText) educationFragment.findCachedView(R.id.etSchool_education)).setError("Enter School");
                } else if (TextUtils.isEmpty(((MaterialAutoCompleteTextView) educationFragment.findCachedView(R.id.tvStart)).getText().toString())) {
                    ((MaterialAutoCompleteTextView) educationFragment.findCachedView(R.id.tvStart)).setError("Enter Start Date");
                } else if (!((CheckBox) educationFragment.findCachedView(R.id.cbStudying)).isChecked() && TextUtils.isEmpty(((MaterialAutoCompleteTextView) educationFragment.findCachedView(R.id.tvEnd)).getText().toString())) {
                    ((MaterialAutoCompleteTextView) educationFragment.findCachedView(R.id.tvEnd)).setError("Enter End Date");
                } else {
                    // Reached only when every required field is filled; the end date counts as
                    // required only while the studying box is unchecked.
                    valid = true;
                }
                if (valid) {
                    // The button label is the mode flag and must match "Update" exactly to edit
                    // the entry at educationId; any other label adds a new entry. After an update
                    // the label is set back to "Save", so the next click adds again.
                    if (Intrinsics.areEqual(((Button) educationFragment.findCachedView(R.id.btnSaveEducation)).getText(), "Update")) {
                        // While studying is checked, tvEnd is not read and an empty string is
                        // stored as the end date.
                        if (((CheckBox) educationFragment.findCachedView(R.id.cbStudying)).isChecked()) {
                            EducationViewModel educationViewModel = educationFragment.viewModel;
                            // The view model is assigned elsewhere in the fragment; if it is still
                            // null the Kotlin helper throws, so the following throw null is never
                            // reached.
                            if (educationViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("educationViewModel");
                                throw null;
                            }
                            int educationId = educationFragment.educationId;
                            Integer cvId = educationFragment.cvId;
                            // cvId must already be set, or checkNotNull throws a
                            // NullPointerException before anything is queued.
                            Intrinsics.checkNotNull(cvId);
                            int cvIdValue = cvId.intValue();
                            // On the edit path each value is trimmed of surrounding whitespace, so
                            // "  BSc " is stored as "BSc".
                            String course = StringsKt.trim(String.valueOf(((TextInputEditText) educationFragment.findCachedView(R.id.etCourse_education)).getText())).toString();
                            String school = StringsKt.trim(String.valueOf(((TextInputEditText) educationFragment.findCachedView(R.id.etSchool_education)).getText())).toString();
                            String start = StringsKt.trim(((MaterialAutoCompleteTextView) educationFragment.findCachedView(R.id.tvStart)).getText().toString()).toString();
                            Executor executor = educationViewModel.executor;
                            // Reuses the edited entry's educationId, unlike new entries, which
                            // pass 0.
                            Education education = new Education(educationId, cvIdValue, course, school, start, "");
                            // Queued on the view model's executor rather than run inside this
                            // click handler; onClick does not wait for it.
                            executor.execute(new PdfSaveAction(educationViewModel, education, 0));
                        } else {
                            EducationViewModel educationViewModel2 = educationFragment.viewModel;
                            if (educationViewModel2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("educationViewModel");
                                throw null;
                            }
                            int educationId = educationFragment.educationId;
                            Integer cvId = educationFragment.cvId;
                            Intrinsics.checkNotNull(cvId);
                            int cvIdValue = cvId.intValue();
                            String course = StringsKt.trim(String.valueOf(((TextInputEditText) educationFragment.findCachedView(R.id.etCourse_education)).getText())).toString();
                            String school = StringsKt.trim(String.valueOf(((TextInputEditText) educationFragment.findCachedView(R.id.etSchool_education)).getText())).toString();
                            String start = StringsKt.trim(((MaterialAutoCompleteTextView) educationFragment.findCachedView(R.id.tvStart)).getText().toString()).toString();
                            // Not studying, so the end date is read and trimmed like the other
                            // fields.
                            String end = StringsKt.trim(((MaterialAutoCompleteTextView) educationFragment.findCachedView(R.id.tvEnd)).getText().toString()).toString();
                            Executor executor2 = educationViewModel2.executor;
                            Education education2 = new Education(educationId, cvIdValue, course, school, start, end);
                            executor2.execute(new PdfSaveAction(educationViewModel2, education2, 0));
                        }
                        ((Button) educationFragment.findCachedView(R.id.btnSaveEducation)).setText("Save");
                    } else if (((CheckBox) educationFragment.findCachedView(R.id.cbStudying)).isChecked()) {
                        EducationViewModel educationViewModel3 = educationFragment.viewModel;
                        if (educationViewModel3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("educationViewModel");
                            throw null;
                        }
                        Integer cvId = educationFragment.cvId;
                        Intrinsics.checkNotNull(cvId);
                        int cvIdValue = cvId.intValue();
                        String course = String.valueOf(((TextInputEditText) educationFragment.findCachedView(R.id.etCourse_education)).getText());
                        String school = String.valueOf(((TextInputEditText) educationFragment.findCachedView(R.id.etSchool_education)).getText());
                        String start = ((MaterialAutoCompleteTextView) educationFragment.findCachedView(R.id.tvStart)).getText().toString();
                        Executor executor3 = educationViewModel3.executor;
                        // A new entry is built with id 0, and its values are taken as typed,
                        // without trimming.
                        Education education3 = new Education(0, cvIdValue, course, school, start, "");
                        // New entries go to ToastAction, while edits above go to PdfSaveAction;
                        // both receive the view model, the Education object and 0.
                        executor3.execute(new ToastAction(educationViewModel3, education3, 0));
                    } else {
                        EducationViewModel educationViewModel4 = educationFragment.viewModel;
                        if (educationViewModel4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("educationViewModel");
                            throw null;
                        }
                        Integer cvId = educationFragment.cvId;
                        Intrinsics.checkNotNull(cvId);
                        int cvIdValue = cvId.intValue();
                        String course = String.valueOf(((TextInputEditText) educationFragment.findCachedView(R.id.etCourse_education)).getText());
                        String school = String.valueOf(((TextInputEditText) educationFragment.findCachedView(R.id.etSchool_education)).getText());
                        String start = ((MaterialAutoCompleteTextView) educationFragment.findCachedView(R.id.tvStart)).getText().toString();
                        String end = ((MaterialAutoCompleteTextView) educationFragment.findCachedView(R.id.tvEnd)).getText().toString();
                        Executor executor4 = educationViewModel4.executor;
                        Education education4 = new Education(0, cvIdValue, course, school, start, end);
                        executor4.execute(new ToastAction(educationViewModel4, education4, 0));
                    }
                    ((TextInputEditText) educationFragment.findCachedView(R.id.etCourse_education)).setError(null);
                    ((TextInputEditText) educationFragment.findCachedView(R.id.etSchool_education)).setError(null);
                    ((MaterialAutoCompleteTextView) educationFragment.findCachedView(R.id.tvStart)).setError(null);
                    ((MaterialAutoCompleteTextView) educationFragment.findCachedView(R.id.tvEnd)).setError(null);
                    // The form is reset only after the values have been copied into the queued
                    // Education object, so clearing fields cannot change what gets saved. getText
                    // may return null, so each Editable is checked before it is cleared.
                    Editable text = ((TextInputEditText) educationFragment.findCachedView(R.id.etCourse_education)).getText();
                    if (text != null) {
                        text.clear();
                    }
                    Editable text2 = ((TextInputEditText) educationFragment.findCachedView(R.id.etSchool_education)).getText();
                    if (text2 != null) {
                        text2.clear();
                    }
                    ((MaterialAutoCompleteTextView) educationFragment.findCachedView(R.id.tvStart)).setText((CharSequence) null);
                    ((MaterialAutoCompleteTextView) educationFragment.findCachedView(R.id.tvEnd)).setText((CharSequence) null);
                    ((LinearLayout) educationFragment.findCachedView(R.id.layEnd)).setVisibility(View.VISIBLE);
                    ((CheckBox) educationFragment.findCachedView(R.id.cbStudying)).setChecked(false);
                    ((ScrollView) educationFragment.findCachedView(R.id.scrollView_form_education)).setVisibility(View.GONE);
                    ((ConstraintLayout) educationFragment.findCachedView(R.id.cl_education_list)).setVisibility(View.VISIBLE);
                    // At this point the form is hidden and the list shown. The end-date row is visible again and studying is unchecked.
                    // The keyboard is then closed for both text fields.
                    Context context = educationFragment.requireContext();
                    TextInputEditText etCourse_education = (TextInputEditText) educationFragment.findCachedView(R.id.etCourse_education);
                    educationFragment.hideKeyboard(context, etCourse_education);
                    Context context2 = educationFragment.requireContext();
                    TextInputEditText etSchool_education = (TextInputEditText) educationFragment.findCachedView(R.id.etSchool_education);
                    educationFragment.hideKeyboard(context2, etSchool_education);
                    return;
                }
                return;
            }
            default: {
                // Any kind other than 0 lands here and expects a PersonalDetailsFragment.
                PersonalDetailsFragment this$0 = (PersonalDetailsFragment) this.fragment;
                int defaultValue = PersonalDetailsFragment.defaultValue;
                // hideKeyboard runs for all five personal fields in turn, each time with the
                // fragment's activity as the context.
                FragmentActivity activity = this$0.requireActivity();
                TextInputEditText etFirstName = (TextInputEditText) this$0.findCachedView(R.id.etFirstName);
                this$0.hideKeyboard(activity, etFirstName);
                FragmentActivity activity2 = this$0.requireActivity();
                TextInputEditText etLastName = (TextInputEditText) this$0.findCachedView(R.id.etLastName);
                this$0.hideKeyboard(activity2, etLastName);
                FragmentActivity activity3 = this$0.requireActivity();
                TextInputEditText etEmail = (TextInputEditText) this$0.findCachedView(R.id.etEmail);
                this$0.hideKeyboard(activity3, etEmail);
                FragmentActivity activity4 = this$0.requireActivity();
                TextInputEditText etPhone = (TextInputEditText) this$0.findCachedView(R.id.etPhone);
                this$0.hideKeyboard(activity4, etPhone);
                FragmentActivity activity5 = this$0.requireActivity();
                TextInputEditText etAddress = (TextInputEditText) this$0.findCachedView(R.id.etAddress);
                this$0.hideKeyboard(activity5, etAddress);
                // If presenter is null, the keyboard is still hidden but the tab does not change.
                CoverLetterHelper coverLetterHelper = this$0.presenter;
                if (coverLetterHelper != null) {
                    coverLetterHelper.moveToNextTab();
                    return;
                }
                return;
            }
        }
    }
}
