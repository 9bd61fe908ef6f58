/*
 * Handles clicks for several screens from one listener class: the action given to the constructor
 * picks a branch, and the target is cast to that branch's screen. Actions 0 and 3 hide the
 * keyboard for five text fields of a form, then ask a helper to move to the next tab. Action 1
 * opens a date picker on an experience start field, and 2 swaps a portfolio list for its form. Any
 * other action queues a new resignation letter on a view model's executor and marks the activity
 * as generating. A target whose type does not match the action throws ClassCastException on click.
 */
package app.coverletter;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.cv.ui.ExperienceFragment;
import app.cv.ui.PortfolioFragment;
import app.helper.CoverLetterHelper;
import app.promotion.EmployeeDetailPromotionFragment;
import app.resignation.ResignationViewModel;
import app.task.AddExperienceTask;

import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.activities.ResignationLetters;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

import model.ResignationLetter;

// Shared click listener: the action index selects which screen's handler runs on the target.
public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Only 0 to 3 have their own branch; every other value, negative or large, runs the default
     * branch, which expects a ResignationLetters activity.
     */
    public final int action;
    /**
     * The target is held as Object, so its type is only checked by the cast when a click arrives.
     */
    public final Object target;

    public DispatchingClickListener(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                PersonalDetailsCoverFragment fragment = (PersonalDetailsCoverFragment) this.target;
                int unused = PersonalDetailsCoverFragment.DEFAULT_VALUE;
                // This throws if the target is null; the cast above lets null through, so this is
                // where a null target fails.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Each field is looked up in the fragment's cached views and must be non-null,
                // else the check throws before the next field is handled. requireActivity throws
                // IllegalStateException if the fragment is not attached to an activity.
                FragmentActivity firstNameActivity = fragment.requireActivity();
                TextInputEditText firstNameField = (TextInputEditText) fragment.findCachedView(R.id.etFirstNamePersonalDetailsCover);
                Intrinsics.checkNotNullExpressionValue(firstNameField, "etFirstNamePersonalDetailsCover");
                fragment.hideKeyboard(firstNameActivity, firstNameField);
                FragmentActivity lastNameActivity = fragment.requireActivity();
                TextInputEditText lastNameField = (TextInputEditText) fragment.findCachedView(R.id.etLastNamePersonalDetailsCover);
                Intrinsics.checkNotNullExpressionValue(lastNameField, "etLastNamePersonalDetailsCover");
                fragment.hideKeyboard(lastNameActivity, lastNameField);
                FragmentActivity phoneActivity = fragment.requireActivity();
                TextInputEditText phoneField = (TextInputEditText) fragment.findCachedView(R.id.etPhonePersonalDetailsCover);
                Intrinsics.checkNotNullExpressionValue(phoneField, "etPhonePersonalDetailsCover");
                fragment.hideKeyboard(phoneActivity, phoneField);
                FragmentActivity emailActivity = fragment.requireActivity();
                TextInputEditText emailField = (TextInputEditText) fragment.findCachedView(R.id.etEmailPersonalDetailsCover);
                Intrinsics.checkNotNullExpressionValue(emailField, "etEmailPersonalDetailsCover");
                fragment.hideKeyboard(emailActivity, emailField);
                FragmentActivity addressActivity = fragment.requireActivity();
                TextInputEditText addressField = (TextInputEditText) fragment.findCachedView(R.id.etAddressPersonalDetailsCover);
                Intrinsics.checkNotNullExpressionValue(addressField, "etAddressPersonalDetailsCover");
                fragment.hideKeyboard(addressActivity, addressField);
                // When navigator is null the keyboard is still hidden and nothing more
                // happens.
                CoverLetterHelper coverLetterHelper = fragment.navigator;
                if (coverLetterHelper != null) {
                    coverLetterHelper.moveToNextTab();
                    return;
                }
                return;
            }
            case 1: {
                ExperienceFragment fragment = (ExperienceFragment) this.target;
                int unused = ExperienceFragment.NONE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The start field must be found, or the null check throws and no picker is shown.
                MaterialAutoCompleteTextView startField = (MaterialAutoCompleteTextView) fragment.getViewById(R.id.tvStart);
                Intrinsics.checkNotNullExpressionValue(startField, "tvStart");
                fragment.showDatePicker(startField);
                return;
            }
            case 2: {
                PortfolioFragment fragment = (PortfolioFragment) this.target;
                int unused = PortfolioFragment.UNSET;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((ConstraintLayout) fragment.findCachedView(R.id.cl_portfolio_list)).setVisibility(View.GONE);
                ((ScrollView) fragment.findCachedView(R.id.scrollView_form_portfolio)).setVisibility(View.VISIBLE);
                return;
            }
            case 3: {
                EmployeeDetailPromotionFragment fragment = (EmployeeDetailPromotionFragment) this.target;
                int unused = EmployeeDetailPromotionFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // These are the same steps as action 0, applied to the promotion employee form's
                // five fields, but the views come from findViewCached and the tab helper is the
                // fragment's callback field.
                FragmentActivity employeeNameActivity = fragment.requireActivity();
                TextInputEditText employeeNameField = (TextInputEditText) fragment.findViewCached(R.id.etEmployeeNameEmployeeDetailsPromotion);
                Intrinsics.checkNotNullExpressionValue(employeeNameField, "etEmployeeNameEmployeeDetailsPromotion");
                fragment.hideKeyboard(employeeNameActivity, employeeNameField);
                FragmentActivity employeeIdActivity = fragment.requireActivity();
                TextInputEditText employeeIdField = (TextInputEditText) fragment.findViewCached(R.id.etEmployeeIdEmployeeDetailsPromotion);
                Intrinsics.checkNotNullExpressionValue(employeeIdField, "etEmployeeIdEmployeeDetailsPromotion");
                fragment.hideKeyboard(employeeIdActivity, employeeIdField);
                FragmentActivity designationActivity = fragment.requireActivity();
                TextInputEditText designationField = (TextInputEditText) fragment.findViewCached(R.id.etDesignationEmployeeDetailsPromotion);
                Intrinsics.checkNotNullExpressionValue(designationField, "etDesignationEmployeeDetailsPromotion");
                fragment.hideKeyboard(designationActivity, designationField);
                FragmentActivity branchNameActivity = fragment.requireActivity();
                TextInputEditText branchNameField = (TextInputEditText) fragment.findViewCached(R.id.etBranchNameEmployeeDetailsPromotion);
                Intrinsics.checkNotNullExpressionValue(branchNameField, "etBranchNameEmployeeDetailsPromotion");
                fragment.hideKeyboard(branchNameActivity, branchNameField);
                FragmentActivity companyNameActivity = fragment.requireActivity();
                TextInputEditText companyNameField = (TextInputEditText) fragment.findViewCached(R.id.etCompanyNameEmployeeDetailsPromotion);
                Intrinsics.checkNotNullExpressionValue(companyNameField, "etCompanyNameEmployeeDetailsPromotion");
                fragment.hideKeyboard(companyNameActivity, companyNameField);
                CoverLetterHelper callback = fragment.callback;
                // With no callback, the keyboard is still hidden on all five fields but the tab
                // does not change.
                if (callback != null) {
                    callback.moveToNextTab();
                    return;
                }
                return;
            }
            default: {
                ResignationLetters activity = (ResignationLetters) this.target;
                int unused = ResignationLetters.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A fresh letter built with 0 and an empty string is what gets added.
                ResignationLetter resignationLetter = new ResignationLetter(0, "");
                ResignationViewModel resignationViewModel = activity.resignationViewModel;
                // resignationViewModel must be initialized before a click; otherwise the Kotlin
                // helper throws UninitializedPropertyAccessException, and the throw null after it
                // is never reached.
                if (resignationViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resignationViewModel");
                    throw null;
                }
                // The letter is added through an AddExperienceTask on the view model's executor
                // rather than in onClick itself; when it runs depends on that executor.
                resignationViewModel.executor.execute(new AddExperienceTask(resignationViewModel, resignationLetter, 3));
                // isGenerating is set right after submission, not from the task, so it is true
                // even if the task has not run yet.
                activity.isGenerating = true;
                return;
            }
        }
    }
}
