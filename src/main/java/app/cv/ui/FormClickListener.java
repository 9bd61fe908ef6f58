/*
 * Handles clicks for three kinds of owner, chosen by an action code fixed at construction. Code 0
 * closes and resets the experience form of an ExperienceFragment, code 1 saves or updates a skill
 * from a SkillFragment, and any other code dismisses a Dialog. The owner is cast according to the
 * code, so a listener built with a mismatched owner throws ClassCastException on the first click.
 * The skill path checks the title, trims it, builds a Skill and hands a task to the
 * SkillViewModel's executor, then resets the form and returns to the list. Both fragment paths end
 * by hiding the keyboard from the form's text fields.
 */
package app.cv.ui;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.activities.MainActivity;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import kotlin.jvm.internal.Intrinsics;
import app.cv.Skill;
import app.viewmodel.SkillTask;
import app.viewmodel.SkillViewModel;
import app.viewmodel.ToastAction;

public final class FormClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for the experience cancel path, 1 for the skill save path,
     * anything else for dialog dismissal.
     */
    public final int action;
    /**
     * ExperienceFragment, SkillFragment or Dialog, matching action; it is held as Object and cast
     * on every click.
     */
    public final Object owner;

    public FormClickListener(Object obj, int action) {
        this.action = action;
        this.owner = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            // Hides the experience form and shows the list, then clears the form's errors, texts,
            // dates and working checkbox so the next opening starts blank.
            case 0: {
                ExperienceFragment this$0 = (ExperienceFragment)this.owner;
                int section = ExperienceFragment.NONE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.experiences.size();
                this$0._$_findCachedViewById(R.id.scrollView_form_experience).setVisibility(View.GONE);
                this$0._$_findCachedViewById(R.id.cl_experience_list).setVisibility(View.VISIBLE);
                // Puts the save button's label back to Save if it reads Update; the label is
                // compared as text, so this depends on these exact strings.
                if (Intrinsics.areEqual(((Button)this$0._$_findCachedViewById(R.id.btnSaveExperience)).getText(), "Update")) {
                    ((Button)this$0._$_findCachedViewById(R.id.btnSaveExperience)).setText("Save");
                }
                ((TextInputEditText)this$0._$_findCachedViewById(R.id.etTitle)).setError(null);
                ((TextInputEditText)this$0._$_findCachedViewById(R.id.etCompany)).setError(null);
                ((TextInputEditText)this$0._$_findCachedViewById(R.id.etDetails)).setError(null);
                ((MaterialAutoCompleteTextView)this$0._$_findCachedViewById(R.id.tvStart)).setError(null);
                ((MaterialAutoCompleteTextView)this$0._$_findCachedViewById(R.id.tvEnd)).setError(null);
                // getText can return null, so each field is cleared only when it has an Editable.
                Editable text = ((TextInputEditText)this$0._$_findCachedViewById(R.id.etTitle)).getText();
                if (text != null) {
                    text.clear();
                }
                Editable text2 = ((TextInputEditText)this$0._$_findCachedViewById(R.id.etCompany)).getText();
                if (text2 != null) {
                    text2.clear();
                }
                ((MaterialAutoCompleteTextView)this$0._$_findCachedViewById(R.id.tvStart)).setText((CharSequence)null);
                ((MaterialAutoCompleteTextView)this$0._$_findCachedViewById(R.id.tvEnd)).setText((CharSequence)null);
                ((LinearLayout)this$0._$_findCachedViewById(R.id.layEnd)).setVisibility(View.VISIBLE);
                Editable text3 = ((TextInputEditText)this$0._$_findCachedViewById(R.id.etDetails)).getText();
                if (text3 != null) {
                    text3.clear();
                }
                ((CheckBox)this$0._$_findCachedViewById(R.id.cbWorking)).setChecked(false);
                // Hides the soft keyboard once per form field using the fragment's context;
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached.
                ExperienceFragment experienceFragment2 = this$0;
                TextInputEditText etTitle = (TextInputEditText)this$0._$_findCachedViewById(R.id.etTitle);
                Intrinsics.checkNotNullExpressionValue(etTitle, "etTitle");
                experienceFragment2.hideKeyboard(experienceFragment2.requireContext(), etTitle);
                ExperienceFragment experienceFragment3 = this$0;
                TextInputEditText etCompany = (TextInputEditText)this$0._$_findCachedViewById(R.id.etCompany);
                Intrinsics.checkNotNullExpressionValue(etCompany, "etCompany");
                experienceFragment3.hideKeyboard(experienceFragment3.requireContext(), etCompany);
                ExperienceFragment experienceFragment4 = this$0;
                TextInputEditText etDetails = (TextInputEditText)this$0._$_findCachedViewById(R.id.etDetails);
                Intrinsics.checkNotNullExpressionValue(etDetails, "etDetails");
                experienceFragment4.hideKeyboard(experienceFragment4.requireContext(), etDetails);
                return;
            }
            // Saves the skill form: a button reading Update sends an edit of editingId, any other
            // label adds a new Skill, and both cases then reset the form and show the list.
            case 1: {
                SkillFragment this$02 = (SkillFragment)this.owner;
                int section2 = SkillFragment.NONE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // An empty title sets an error on the field and returns before any save or reset,
                // leaving the form open.
                if (TextUtils.isEmpty((CharSequence)String.valueOf(((TextInputEditText)this$02._$_findCachedViewById(R.id.etTitle)).getText()))) {
                    ((TextInputEditText)this$02._$_findCachedViewById(R.id.etTitle)).setError("Enter Title");
                    return;
                }
                if (Intrinsics.areEqual(((Button)this$02._$_findCachedViewById(R.id.btnSaveSkill)).getText(), "Update")) {
                    SkillViewModel skillViewModel = this$02.viewModel;
                    if (skillViewModel == null) {
                        // Throws an uninitialized-property exception when viewModel was never
                        // assigned; the throw null after it is not reached.
                        Intrinsics.throwUninitializedPropertyAccessException("skillsViewModel");
                        throw null;
                    }
                    int editingId = this$02.editingId;
                    Integer cvId = this$02.cvId;
                    // cvId must be set before saving; a null value throws NullPointerException
                    // here.
                    Intrinsics.checkNotNull(cvId);
                    int cvIdValue = cvId;
                    String title3 = String.valueOf(((TextInputEditText)this$02._$_findCachedViewById(R.id.etTitle)).getText());
                    // trim characters <= ' ' from both ends
                    int end = title3.length() - 1;
                    // Two-phase scan: start first moves right past leading characters at or below
                    // code 32, then end moves left past trailing ones. Example: for "  Java " end
                    // begins at 6, start stops at 2 on J, end drops to 5, and subSequence(2, 6)
                    // gives "Java".
                    int start = 0;
                    boolean startFound = false;
                    while (start <= end) {
                        boolean isBlank = Intrinsics.compare(title3.charAt(!startFound ? start : end), 32) <= 0;
                        if (!startFound) {
                            if (!isBlank) {
                                startFound = true;
                                continue;
                            }
                            start++;
                            continue;
                        }
                        if (!isBlank) {
                            break;
                        }
                        end--;
                    }
                    // A title made only of such characters leaves start past end, so
                    // subSequence(start, end + 1) yields an empty string even though the emptiness
                    // check above passed.
                    String title4 = title3.subSequence(start, end + 1).toString();
                    int level = this$02.selectedLevel;
                    // Carries editingId, so the Skill keeps the id of the entry being edited,
                    // together with the currently selected level.
                    Skill skill = new Skill(editingId, cvIdValue, title4, level);
                    // The update goes to the view model's executor as a SkillTask; the label then
                    // returns to Save, so the next submission takes the add branch.
                    skillViewModel.executor.execute(new SkillTask(skillViewModel, skill));
                    ((Button)this$02._$_findCachedViewById(R.id.btnSaveSkill)).setText((CharSequence)"Save");
                } else {
                    SkillViewModel skillViewModel2 = this$02.viewModel;
                    if (skillViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("skillsViewModel");
                        throw null;
                    }
                    Integer cvId2 = this$02.cvId;
                    Intrinsics.checkNotNull(cvId2);
                    int cvIdValue2 = cvId2;
                    String title = String.valueOf(((TextInputEditText)this$02._$_findCachedViewById(R.id.etTitle)).getText());
                    // trim characters <= ' ' from both ends
                    int end2 = title.length() - 1;
                    int start2 = 0;
                    boolean startFound2 = false;
                    while (start2 <= end2) {
                        boolean isBlank2 = Intrinsics.compare(title.charAt(!startFound2 ? start2 : end2), 32) <= 0;
                        if (!startFound2) {
                            if (!isBlank2) {
                                startFound2 = true;
                                continue;
                            }
                            start2++;
                            continue;
                        }
                        if (!isBlank2) {
                            break;
                        }
                        end2--;
                    }
                    String title2 = title.subSequence(start2, end2 + 1).toString();
                    int level2 = this$02.selectedLevel;
                    // New skills are built with id 0 in place of editingId, plus the trimmed title
                    // and the selected level.
                    Skill skill2 = new Skill(0, cvIdValue2, title2, level2);
                    // Submitted through the same executor, as a ToastAction with code 1.
                    skillViewModel2.executor.execute(new ToastAction(skillViewModel2, skill2, 1));
                }
                // Runs the click handler registered on layNovice, as if the user had tapped it,
                // before the title is cleared.
                this$02._$_findCachedViewById(R.id.layNovice).callOnClick();
                ((TextInputEditText)this$02._$_findCachedViewById(R.id.etTitle)).setError(null);
                Editable text4 = ((TextInputEditText)this$02._$_findCachedViewById(R.id.etTitle)).getText();
                if (text4 != null) {
                    text4.clear();
                }
                // Shows the list and hides the form, then hides the keyboard from the title field
                // through requireActivity, which throws if the fragment has no activity.
                this$02._$_findCachedViewById(R.id.cl_skill_list).setVisibility(View.VISIBLE);
                this$02._$_findCachedViewById(R.id.scrollView_form_skill).setVisibility(View.GONE);
                SkillFragment skillFragment11 = this$02;
                FragmentActivity activity = this$02.requireActivity();
                TextInputEditText etTitle2 = (TextInputEditText)this$02._$_findCachedViewById(R.id.etTitle);
                Intrinsics.checkNotNullExpressionValue(etTitle2, "etTitle");
                skillFragment11.hideKeyboard(activity, etTitle2);
                return;
            }
            // Any action other than 0 or 1 treats owner as a Dialog and only dismisses it.
            default: {
                Dialog $dialog = (Dialog)this.owner;
                int flag = MainActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter($dialog, "$dialog");
                $dialog.dismiss();
            }
        }
    }
}
