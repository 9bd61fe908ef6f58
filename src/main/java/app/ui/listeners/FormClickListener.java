/*
 * Handles taps for several screens through one click listener. The integer action passed at
 * construction picks the behaviour, and onClick casts the stored target to the type that action
 * expects. Action 0 dismisses a dialog. Action 1 closes the education form and resets its inputs.
 * Action 2 opens a dialog with camera and gallery rows for personal details. Any other value
 * validates the reference form, hands a Reference to the view model's executor, then clears and
 * hides the form.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.cv.Reference;
import app.cv.ui.EducationFragment;
import app.cv.ui.PersonalDetailsFragment;
import app.cv.ui.ReferenceFragment;
import app.ui.DialogClickListener;
import app.ui2.GenerateOrCameraClickListener;
import app.viewmodel.ObjectAction;
import app.viewmodel.ObjectTask;
import app.viewmodel.ReferenceViewModel;
import validation.InputValidator;

import com.talrenix.resumebuilder.professionalcv.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FormClickListener implements View.OnClickListener {
    /**
     * Holds a Dialog for action 0, an EducationFragment for 1, a PersonalDetailsFragment for 2 and
     * a ReferenceFragment for any other value. Nothing checks this pairing until onClick casts the
     * target, and a mismatch throws ClassCastException there.
     */
    public final Object target;
    /**
     * Selects the branch in onClick; every value other than 0, 1 and 2 falls to the reference save
     * path.
     */
    public final int action;

    /**
     * Stores both values as given; nothing here ties the action to the target type.
     */
    public FormClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View It) {
        int i = action;
        Object obj = target;
        switch (i) {
            case 0:
                // Only dismisses the dialog; ItemOptionClickListener uses this action for the
                // cancel button of its delete confirmation.
                Dialog dialog = (Dialog) obj;
                // A null target throws NullPointerException through the Kotlin check before
                // dismiss is reached.
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 1:
                // Closes the education form without saving anything. The form scroll view is
                // hidden and the list shown, then every input is reset so the form is empty when
                // it is shown again.
                EducationFragment this$0 = (EducationFragment) obj;
                int unset = EducationFragment.UNSET;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.educationItems.isEmpty();
                ((ScrollView) this$0.findCachedView(R.id.scrollView_form_education)).setVisibility(View.GONE);
                ((ConstraintLayout) this$0.findCachedView(R.id.cl_education_list)).setVisibility(View.VISIBLE);
                // The button label is matched as text, so only an exact "Update" is turned back to
                // "Save"; any other label is left as it is.
                Button btn = (Button) this$0.findCachedView(R.id.btnSaveEducation);
                if (Intrinsics.areEqual(btn.getText(), "Update")) {
                    Button btn2 = (Button) this$0.findCachedView(R.id.btnSaveEducation);
                    btn2.setText("Save");
                }
                EducationFragment educationFragment = this$0;
                // Hides the soft keyboard for the two text fields; the start and end pickers get
                // no such call.
                Context context = educationFragment.requireContext();
                TextInputEditText etCourse_education = (TextInputEditText) educationFragment.findCachedView(R.id.etCourse_education);
                Intrinsics.checkNotNullExpressionValue(etCourse_education, "etCourse_education");
                educationFragment.hideKeyboard(context, etCourse_education);
                Context context2 = educationFragment.requireContext();
                TextInputEditText etSchool_education = (TextInputEditText) educationFragment.findCachedView(R.id.etSchool_education);
                Intrinsics.checkNotNullExpressionValue(etSchool_education, "etSchool_education");
                educationFragment.hideKeyboard(context2, etSchool_education);
                ((TextInputEditText) this$0.findCachedView(R.id.etCourse_education)).setError(null);
                ((TextInputEditText) this$0.findCachedView(R.id.etSchool_education)).setError(null);
                ((MaterialAutoCompleteTextView) this$0.findCachedView(R.id.tvStart)).setError(null);
                ((MaterialAutoCompleteTextView) this$0.findCachedView(R.id.tvEnd)).setError(null);
                // getText can return null, hence the guard; clearing the Editable in place empties
                // the field after its error has already been removed above.
                Editable courseText = ((TextInputEditText) this$0.findCachedView(R.id.etCourse_education)).getText();
                if (courseText != null) {
                    courseText.clear();
                }
                Editable schoolText = ((TextInputEditText) this$0.findCachedView(R.id.etSchool_education)).getText();
                if (schoolText != null) {
                    schoolText.clear();
                }
                ((MaterialAutoCompleteTextView) this$0.findCachedView(R.id.tvStart)).setText(null);
                ((MaterialAutoCompleteTextView) this$0.findCachedView(R.id.tvEnd)).setText(null);
                // With the pickers emptied, showing the end-date row and unchecking the studying
                // box leaves the end-date part of the form visible and unchecked for the next
                // entry.
                LinearLayout llEndHint = (LinearLayout) this$0.findCachedView(R.id.layEnd);
                llEndHint.setVisibility(View.VISIBLE);
                CheckBox cbStudying = (CheckBox) this$0.findCachedView(R.id.cbStudying);
                cbStudying.setChecked(false);
                return;
            case 2:
                // Builds a dialog that offers camera and gallery rows, each with its own listener
                // built from this fragment and the dialog.
                PersonalDetailsFragment this$02 = (PersonalDetailsFragment) obj;
                int defaultValue = PersonalDetailsFragment.defaultValue;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                androidx.fragment.app.FragmentActivity activity = this$02.requireActivity();
                final Dialog dialog2 = new Dialog(activity);
                // Feature id 1 is Window.FEATURE_NO_TITLE, so the dialog shows no title bar above
                // the bottom_sheet layout.
                dialog2.requestWindowFeature(1);
                dialog2.setContentView(R.layout.bottom_sheet);
                View findViewById = dialog2.findViewById(R.id.cl_camera);
                // findViewById on the dialog returns null if the layout lacks the id; the check
                // throws at once rather than at the cast or listener call.
                Intrinsics.checkNotNullExpressionValue(findViewById, "dialog.findViewById(R.id.cl_camera)");
                ConstraintLayout constraintLayout = (ConstraintLayout) findViewById;
                View findViewById2 = dialog2.findViewById(R.id.cl_gallery);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "dialog.findViewById(R.id.cl_gallery)");
                ConstraintLayout constraintLayout2 = (ConstraintLayout) findViewById2;
                // The camera row gets GenerateOrCameraClickListener with action 1 and the gallery
                // row DialogClickListener with action 2.
                constraintLayout.setOnClickListener(new GenerateOrCameraClickListener(this$02, dialog2, 1));
                constraintLayout2.setOnClickListener(new DialogClickListener(this$02, dialog2, 2));
                Window window = dialog2.getWindow();
                // The check throws if the dialog has no window, before setLayout is called on it.
                Intrinsics.checkNotNull(window);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the dialog spans the full width and
                // its height follows the content.
                window.setLayout(-1, -2);
                Window window2 = dialog2.getWindow();
                Intrinsics.checkNotNull(window2);
                // A ColorDrawable of 0 is fully transparent, so only the layout's own background
                // shows around the content.
                window2.setBackgroundDrawable(new ColorDrawable(0));
                dialog2.show();
                return;
            default:
                // Validates in a fixed order: name, then email, then phone. It stops at the first
                // failure, sets an error on that field and leaves every input as typed, with
                // nothing saved.
                ReferenceFragment this$03 = (ReferenceFragment) obj;
                int defaultIndex = ReferenceFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Name is the only required field; an empty name sets its error and returns before
                // email or phone are examined.
                if (TextUtils.isEmpty(String.valueOf(((TextInputEditText) this$03.findCachedView(R.id.etName)).getText()))) {
                    ((TextInputEditText) this$03.findCachedView(R.id.etName)).setError("Please Enter Reference Name!");
                    return;
                } else if (InputValidator.isValidEmail(((TextInputEditText) this$03.findCachedView(R.id.etEmail)).getText()) || TextUtils.isEmpty(String.valueOf(((TextInputEditText) this$03.findCachedView(R.id.etEmail)).getText()))) {
                    // Reached only when the email is empty or passes InputValidator.isValidEmail;
                    // the phone follows the same empty-or-valid rule. For example, an empty email
                    // and a phone that isValidPhone rejects end with "Invalid Phone!" on etPhone.
                    if (InputValidator.isValidPhone(((TextInputEditText) this$03.findCachedView(R.id.etPhone)).getText()) || TextUtils.isEmpty(String.valueOf(((TextInputEditText) this$03.findCachedView(R.id.etPhone)).getText()))) {
                        // The label picks the path. Exactly "Update" sends a Reference carrying
                        // selectedReferenceId through ObjectTask; any other label builds one with
                        // id 0 and sends it through ObjectAction.
                        Button btnSave = (Button) this$03.findCachedView(R.id.btnSaveReference);
                        if (Intrinsics.areEqual(btnSave.getText(), "Update")) {
                            ReferenceViewModel referenceViewModel = this$03.viewModel;
                            // An unset viewModel throws UninitializedPropertyAccessException here,
                            // before any field is read.
                            if (referenceViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("referenceViewModel");
                                // Throws once the uninitialised view model is reported; the
                                // view model is expected to be set before the form can be
                                // submitted.
                                throw null;
                            }
                            // selectedReferenceId and cvId become the first two constructor
                            // arguments; a null cvId throws NullPointerException at the check.
                            int referenceId = this$03.selectedReferenceId;
                            Integer cvId = this$03.cvId;
                            Intrinsics.checkNotNull(cvId);
                            int intValue = cvId.intValue();
                            ReferenceFragment referenceFragment = this$03;
                            // Each field is trimmed before it is stored.
                            String name = StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) referenceFragment.findCachedView(R.id.etName)).getText())).toString();
                            String designation = StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) referenceFragment.findCachedView(R.id.etDesignation)).getText())).toString();
                            String email = StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) referenceFragment.findCachedView(R.id.etEmail)).getText())).toString();
                            String phone = StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) referenceFragment.findCachedView(R.id.etPhone)).getText())).toString();
                            // The country code comes from the picker rather than the phone field,
                            // and a null code makes the check throw.
                            CountryCodePicker codePicker_ref = (CountryCodePicker) this$03.findCachedView(R.id.codePicker_ref);
                            String selectedCountryCode = codePicker_ref.getSelectedCountryCode();
                            Intrinsics.checkNotNullExpressionValue(selectedCountryCode, "codePicker_ref.selectedCountryCode");
                            // The Reference is built from immutable strings before the hand-off,
                            // so clearing the fields below does not change what was captured.
                            Reference reference = new Reference(referenceId, intValue, name, designation, email, phone, selectedCountryCode);
                            // The work goes to the view model's executor as an ObjectTask with
                            // action 1; the form is reset below without waiting for any result.
                            referenceViewModel.executor.execute(new ObjectTask(referenceViewModel, reference, 1));
                            ((Button) this$03.findCachedView(R.id.btnSaveReference)).setText("Save");
                        } else {
                            // The add path uses the same view model and cvId null checks as the
                            // update path.
                            ReferenceViewModel referenceViewModel2 = this$03.viewModel;
                            if (referenceViewModel2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("referenceViewModel");
                                throw null;
                            }
                            Integer cvId2 = this$03.cvId;
                            Intrinsics.checkNotNull(cvId2);
                            int intValue2 = cvId2.intValue();

                            ReferenceFragment referenceFragment2 = this$03;
                            String name2 = StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) referenceFragment2.findCachedView(R.id.etName)).getText())).toString();
                            String designation2 = StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) referenceFragment2.findCachedView(R.id.etDesignation)).getText())).toString();
                            String email2 = StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) referenceFragment2.findCachedView(R.id.etEmail)).getText())).toString();
                            String phone2 = StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) referenceFragment2.findCachedView(R.id.etPhone)).getText())).toString();
                            CountryCodePicker codePicker_ref2 = (CountryCodePicker) this$03.findCachedView(R.id.codePicker_ref);
                            String selectedCountryCode2 = codePicker_ref2.getSelectedCountryCode();
                            Intrinsics.checkNotNullExpressionValue(selectedCountryCode2, "codePicker_ref.selectedCountryCode");
                            // Passes id 0 in place of selectedReferenceId, and the work goes
                            // through ObjectAction rather than ObjectTask.
                            Reference reference2 = new Reference(0, intValue2, name2, designation2, email2, phone2, selectedCountryCode2);
                            referenceViewModel2.executor.execute(new ObjectAction(referenceViewModel2, reference2, 1));
                        }
                        ((TextInputEditText) this$03.findCachedView(R.id.etName)).setError(null);
                        ((TextInputEditText) this$03.findCachedView(R.id.etDesignation)).setError(null);
                        ((TextInputEditText) this$03.findCachedView(R.id.etEmail)).setError(null);
                        ((TextInputEditText) this$03.findCachedView(R.id.etPhone)).setError(null);
                        // Both save paths end here. Errors are cleared first, then each Editable
                        // is emptied when non-null; the country code picker keeps its selection.
                        Editable nameText = ((TextInputEditText) this$03.findCachedView(R.id.etName)).getText();
                        if (nameText != null) {
                            nameText.clear();
                        }
                        Editable designationText = ((TextInputEditText) this$03.findCachedView(R.id.etDesignation)).getText();
                        if (designationText != null) {
                            designationText.clear();
                        }
                        Editable emailText = ((TextInputEditText) this$03.findCachedView(R.id.etEmail)).getText();
                        if (emailText != null) {
                            emailText.clear();
                        }
                        Editable phoneText = ((TextInputEditText) this$03.findCachedView(R.id.etPhone)).getText();
                        if (phoneText != null) {
                            phoneText.clear();
                        }
                        ((ScrollView) this$03.findCachedView(R.id.scrollView_form_reference)).setVisibility(View.GONE);
                        ((ConstraintLayout) this$03.findCachedView(R.id.cl_reference_list)).setVisibility(View.VISIBLE);
                        // Hides the keyboard for each of the four fields in turn, using the
                        // activity as context, after the form has been swapped for the list.
                        androidx.fragment.app.FragmentActivity activity2 = this$03.requireActivity();
                        TextInputEditText etName = (TextInputEditText) this$03.findCachedView(R.id.etName);
                        Intrinsics.checkNotNullExpressionValue(etName, "etName");
                        this$03.hideKeyboard(activity2, etName);
                        androidx.fragment.app.FragmentActivity activity3 = this$03.requireActivity();
                        TextInputEditText etDesignation = (TextInputEditText) this$03.findCachedView(R.id.etDesignation);
                        Intrinsics.checkNotNullExpressionValue(etDesignation, "etDesignation");
                        this$03.hideKeyboard(activity3, etDesignation);
                        androidx.fragment.app.FragmentActivity activity4 = this$03.requireActivity();
                        TextInputEditText etEmail = (TextInputEditText) this$03.findCachedView(R.id.etEmail);
                        Intrinsics.checkNotNullExpressionValue(etEmail, "etEmail");
                        this$03.hideKeyboard(activity4, etEmail);
                        androidx.fragment.app.FragmentActivity activity5 = this$03.requireActivity();
                        TextInputEditText etPhone = (TextInputEditText) this$03.findCachedView(R.id.etPhone);
                        Intrinsics.checkNotNullExpressionValue(etPhone, "etPhone");
                        this$03.hideKeyboard(activity5, etPhone);
                        return;
                    }
                    ((TextInputEditText) this$03.findCachedView(R.id.etPhone)).setError("Invalid Phone!");
                    return;
                } else {
                    ((TextInputEditText) this$03.findCachedView(R.id.etEmail)).setError("Invalid Email!");
                    return;
                }
        }
    }
}
