/*
 * Routes clicks for seven different screens through one listener type, picking the branch by the
 * stored action code and casting target to the type that branch expects. Codes 0, 5 and the
 * default only dismiss a dialog or finish an activity. Code 1 opens the education start-date
 * picker, code 2 selects the Expert language level, and code 3 validates then saves or updates a
 * project. Code 4 hides the keyboard before moving the resignation form to its next tab. Any code
 * above 5 falls to the default branch, so the target must then be a TemplateCategories activity or
 * the cast throws.
 */
package app.ui.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.cv.Project;
import app.cv.ui.EducationFragment;
import app.cv.ui.LanguageFragment;
import app.cv.ui.ProjectFragment;
import app.helper.CoverLetterHelper;
import app.resignation.PersonalDetailsResignationFragment;
import app.task.TaskRunnable;
import app.viewmodel.ViewModelTaskRunnable;
import app.viewmodel.LanguageListViewModel;

import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.activities.CreatePromotionLetter;
import com.talrenix.resumebuilder.professionalcv.activities.TemplateCategories;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MultiActionClickListener2 implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick and stays fixed for the life of the listener.
     */
    public final int action;
    /**
     * Typed only as Object and cast inside each branch, so target and action must be paired to
     * match.
     */
    public final Object target;

    public MultiActionClickListener2(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Dialog dialog = (Dialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 1:
                EducationFragment fragment = (EducationFragment) this.target;
                int unset = EducationFragment.UNSET;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MaterialAutoCompleteTextView tvStart = (MaterialAutoCompleteTextView) fragment.findCachedView(R.id.tvStart);
                Intrinsics.checkNotNullExpressionValue(tvStart, "tvStart");
                // The picker is opened on the start-date field first, then the keyboard is hidden
                // for that same field using the fragment's activity as host.
                fragment.showDatePicker(tvStart);
                FragmentActivity host = fragment.requireActivity();
                MaterialAutoCompleteTextView startField = (MaterialAutoCompleteTextView) fragment.findCachedView(R.id.tvStart);
                Intrinsics.checkNotNullExpressionValue(startField, "tvStart");
                fragment.hideKeyboard(host, startField);
                return;
            case 2:
                LanguageFragment languageFragment = (LanguageFragment) this.target;
                int defaultPosition = LanguageFragment.UNSET;
                Intrinsics.checkNotNullParameter(languageFragment, "this$0");
                // 100 is the same value SkillAdapter labels Expert. It is stored before the layout
                // animation and the color update run.
                languageFragment.selectedLevel = 100;
                languageFragment.animateSkillsLayout();
                // The same purple_200 color is passed for all five color arguments, followed by
                // the Expert label.
                languageFragment.setSkillLevelColors(ContextCompat.getColor(languageFragment.requireActivity(), R.color.purple_200), ContextCompat.getColor(languageFragment.requireActivity(), R.color.purple_200), ContextCompat.getColor(languageFragment.requireActivity(), R.color.purple_200), ContextCompat.getColor(languageFragment.requireActivity(), R.color.purple_200), ContextCompat.getColor(languageFragment.requireActivity(), R.color.purple_200), "Expert");
                return;
            case 3:
                ProjectFragment projectFragment = (ProjectFragment) this.target;
                int defaultIndex = ProjectFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(projectFragment, "this$0");
                // Title is checked first, then description. The first empty field gets an error
                // and the click ends with nothing saved. The link field is not checked and may be
                // saved empty.
                if (TextUtils.isEmpty(String.valueOf(((TextInputEditText) projectFragment.findViewCached(R.id.etTitle)).getText()))) {
                    ((TextInputEditText) projectFragment.findViewCached(R.id.etTitle)).setError("Enter Title");
                    return;
                } else if (TextUtils.isEmpty(String.valueOf(((TextInputEditText) projectFragment.findViewCached(R.id.etDesc)).getText()))) {
                    ((TextInputEditText) projectFragment.findViewCached(R.id.etDesc)).setError("Enter Description");
                    return;
                } else {
                    // The save button's text picks the mode: Update changes the project whose id
                    // is selectedProjectId, and any other text inserts a new one.
                    if (Intrinsics.areEqual(((Button) projectFragment.findViewCached(R.id.btnSaveProject)).getText(), "Update")) {
                        LanguageListViewModel projectViewModel = projectFragment.viewModel;
                        // viewModel is assigned after construction; reading it before then throws
                        // UninitializedPropertyAccessException.
                        if (projectViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("projectViewModel");
                            throw null;
                        }
                        int projectId = projectFragment.selectedProjectId;
                        Integer cvId = projectFragment.cvId;
                        // cvId must already be set; a null value makes checkNotNull throw and
                        // nothing is saved.
                        Intrinsics.checkNotNull(cvId);
                        int intValue = cvId.intValue();
                        // All three values are trimmed before storing, so a title entered as "
                        // Portfolio app " is saved as "Portfolio app".
                        String title = StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) projectFragment.findViewCached(R.id.etTitle)).getText())).toString();
                        String description = StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) projectFragment.findViewCached(R.id.etDesc)).getText())).toString();
                        String link = StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) projectFragment.findViewCached(R.id.etLink)).getText())).toString();
                        Project project = new Project(projectId, intValue, title, description, link);
                        // The update is queued on the view model's executor with TaskRunnable code
                        // 2. The button text then goes back to Save, so the next click inserts.
                        projectViewModel.executor.execute(new TaskRunnable(projectViewModel, project, 2));
                        ((Button) projectFragment.findViewCached(R.id.btnSaveProject)).setText("Save");
                    } else {
                        LanguageListViewModel projectViewModel = projectFragment.viewModel;
                        if (projectViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("projectViewModel");
                            throw null;
                        }
                        Integer cvId = projectFragment.cvId;
                        Intrinsics.checkNotNull(cvId);
                        int intValue = cvId.intValue();
                        String title = StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) projectFragment.findViewCached(R.id.etTitle)).getText())).toString();
                        String description = StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) projectFragment.findViewCached(R.id.etDesc)).getText())).toString();
                        String link = StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) projectFragment.findViewCached(R.id.etLink)).getText())).toString();
                        // A new project is built with id 0 and the current cvId, then queued with
                        // ViewModelTaskRunnable code 1.
                        Project project = new Project(0, intValue, title, description, link);
                        projectViewModel.executor.execute(new ViewModelTaskRunnable(projectViewModel, project, 1));
                    }
                    ((TextInputEditText) projectFragment.findViewCached(R.id.etTitle)).setError(null);
                    ((TextInputEditText) projectFragment.findViewCached(R.id.etDesc)).setError(null);
                    ((TextInputEditText) projectFragment.findViewCached(R.id.etLink)).setError(null);
                    // The form is reset only after a save or update has been queued. Errors were
                    // cleared just above, and each field's text is cleared only when getText
                    // returns a non-null Editable.
                    Editable titleText = ((TextInputEditText) projectFragment.findViewCached(R.id.etTitle)).getText();
                    if (titleText != null) {
                        titleText.clear();
                    }
                    Editable descText = ((TextInputEditText) projectFragment.findViewCached(R.id.etDesc)).getText();
                    if (descText != null) {
                        descText.clear();
                    }
                    Editable linkText = ((TextInputEditText) projectFragment.findViewCached(R.id.etLink)).getText();
                    if (linkText != null) {
                        linkText.clear();
                    }
                    ((ScrollView) projectFragment.findViewCached(R.id.scrollView_form_projects)).setVisibility(View.GONE);
                    ((ConstraintLayout) projectFragment.findViewCached(R.id.cl_project_list)).setVisibility(View.VISIBLE);
                    // With the form hidden and the project list shown, each of the three fields
                    // gets its own hideKeyboard call with the fragment's activity.
                    FragmentActivity titleHost = projectFragment.requireActivity();
                    TextInputEditText etTitle = (TextInputEditText) projectFragment.findViewCached(R.id.etTitle);
                    Intrinsics.checkNotNullExpressionValue(etTitle, "etTitle");
                    projectFragment.hideKeyboard(titleHost, etTitle);
                    FragmentActivity descHost = projectFragment.requireActivity();
                    TextInputEditText etDesc = (TextInputEditText) projectFragment.findViewCached(R.id.etDesc);
                    Intrinsics.checkNotNullExpressionValue(etDesc, "etDesc");
                    projectFragment.hideKeyboard(descHost, etDesc);
                    FragmentActivity linkHost = projectFragment.requireActivity();
                    TextInputEditText etLink = (TextInputEditText) projectFragment.findViewCached(R.id.etLink);
                    Intrinsics.checkNotNullExpressionValue(etLink, "etLink");
                    projectFragment.hideKeyboard(linkHost, etLink);
                    return;
                }
            case 4:
                PersonalDetailsResignationFragment detailsFragment = (PersonalDetailsResignationFragment) this.target;
                int initialState = PersonalDetailsResignationFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(detailsFragment, "this$0");
                // The keyboard is hidden for each of the five personal-detail fields in turn:
                // first name, last name, phone, email and address.
                FragmentActivity firstNameHost = detailsFragment.requireActivity();
                TextInputEditText etFirstNamePersonalDetailsResignation = (TextInputEditText) detailsFragment.findCachedView(R.id.etFirstNamePersonalDetailsResignation);
                Intrinsics.checkNotNullExpressionValue(etFirstNamePersonalDetailsResignation, "etFirstNamePersonalDetailsResignation");
                detailsFragment.hideKeyboard(firstNameHost, etFirstNamePersonalDetailsResignation);
                FragmentActivity lastNameHost = detailsFragment.requireActivity();
                TextInputEditText etLastNamePersonalDetailsResignation = (TextInputEditText) detailsFragment.findCachedView(R.id.etLastNamePersonalDetailsResignation);
                Intrinsics.checkNotNullExpressionValue(etLastNamePersonalDetailsResignation, "etLastNamePersonalDetailsResignation");
                detailsFragment.hideKeyboard(lastNameHost, etLastNamePersonalDetailsResignation);
                FragmentActivity phoneHost = detailsFragment.requireActivity();
                TextInputEditText etPhonePersonalDetailsResignation = (TextInputEditText) detailsFragment.findCachedView(R.id.etPhonePersonalDetailsResignation);
                Intrinsics.checkNotNullExpressionValue(etPhonePersonalDetailsResignation, "etPhonePersonalDetailsResignation");
                detailsFragment.hideKeyboard(phoneHost, etPhonePersonalDetailsResignation);
                FragmentActivity emailHost = detailsFragment.requireActivity();
                TextInputEditText etEmailPersonalDetailsResignation = (TextInputEditText) detailsFragment.findCachedView(R.id.etEmailPersonalDetailsResignation);
                Intrinsics.checkNotNullExpressionValue(etEmailPersonalDetailsResignation, "etEmailPersonalDetailsResignation");
                detailsFragment.hideKeyboard(emailHost, etEmailPersonalDetailsResignation);
                FragmentActivity addressHost = detailsFragment.requireActivity();
                TextInputEditText etAddressPersonalDetailsResignation = (TextInputEditText) detailsFragment.findCachedView(R.id.etAddressPersonalDetailsResignation);
                Intrinsics.checkNotNullExpressionValue(etAddressPersonalDetailsResignation, "etAddressPersonalDetailsResignation");
                detailsFragment.hideKeyboard(addressHost, etAddressPersonalDetailsResignation);
                CoverLetterHelper coverLetterHelper = detailsFragment.navigator;
                // navigator may be null; then the keyboards are still hidden but the tab does not
                // change.
                if (coverLetterHelper != null) {
                    coverLetterHelper.moveToNextTab();
                }
                return;
            case 5:
                Activity promotionActivity = (CreatePromotionLetter) this.target;
                int defaultTabIndex = CreatePromotionLetter.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(promotionActivity, "this$0");
                // Finishing the activity returns the user to whatever screen lies beneath it in
                // the task.
                promotionActivity.finish();
                return;
            default:
                // Every action outside 0 to 5 lands here; the target is cast to TemplateCategories
                // and that activity is finished.
                Activity activity = (TemplateCategories) this.target;
                int defaultValue = TemplateCategories.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
        }
    }
}
