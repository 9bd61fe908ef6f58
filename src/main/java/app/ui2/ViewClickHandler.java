/*
 * Each case casts owner to the class its branch needs. Type 0 closes a Dialog and type 1 an
 * AlertDialog. Type 2 checks and saves the experience form of an ExperienceFragment. Type 3 builds
 * and shows a link-type picker for a PortfolioFragment. Type 4 hides the keyboard on a company
 * details form and moves to the next tab. Any other value finishes a ResignationLetters activity.
 * The type given to the constructor must match the owner's class, or the cast throws
 * ClassCastException on the first click. No state is kept between clicks apart from the two final
 * fields.
 */
package app.ui2;

import android.app.Dialog;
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

import app.helper.CoverLetterHelper;
import app.coverletter.OpeningDetailCoverFragment;
import app.cv.Experience;
import app.cv.ui.ExperienceFragment;
import app.cv.ui.FacebookLinkClickListener;
import app.cv.ui.PortfolioFragment;
import app.cv.ui.StackOverflowLinkClickListener;
import app.cv.ui.TwitterLinkClickListener;
import androidx.appcompat.app.AlertDialog;
import app.promotion.CompanyDetailPromotionFragment;
import app.task.AddExperienceTask;
import app.task.DeferredActionRunnable;
import app.ui.listeners.AchievementFileClickListener;
import app.ui.listeners.AchievementLinkClickListener;
import app.ui.listeners.ActionClickListener;
import app.ui.listeners.ActionClickListener2;
import app.ui.listeners.CertificationActionListener;
import app.ui.listeners.CertificationLinkClickListener;
import app.ui.listeners.CvOrLinkClickListener;
import app.ui.listeners.ReferenceLinkClickListener;
import app.viewmodel.SectionViewModel;

import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.activities.ResignationLetters;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

// Shared click listener; the type selects which screen's action runs on the owner.
public class ViewClickHandler implements View.OnClickListener {
    /**
     * Values 0 to 4 have their own cases; every other value, negative ones included, falls through
     * to the activity-finish branch.
     */
    public final int type;
    /**
     * The cast happens before the null check in each branch, so a null owner passes the cast and
     * is then rejected by checkNotNullParameter.
     */
    public final java.lang.Object owner;

    public ViewClickHandler(java.lang.Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    /**
     * The clicked view is ignored; every action comes from owner and type.
     */
    @Override
    public final void onClick(View it) {
        switch (type) {
            case 0:
                Dialog this_apply = (Dialog) owner;
                Intrinsics.checkNotNullParameter(this_apply, "$dialog");
                this_apply.dismiss();
                return;
            case 1:
                // Type 1 expects an owner that is an AlertDialog. Only dismissing it is
                // needed.
                AlertDialog $alertDialog = (AlertDialog) owner;
                int i = OpeningDetailCoverFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter($alertDialog, "$alertDialog");
                $alertDialog.dismiss();
                return;
            case 2:
                ExperienceFragment this$0 = (ExperienceFragment) owner;
                int i_2 = ExperienceFragment.NONE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The checks run in a fixed order and stop at the first failure, so only one error
                // shows at a time: title, then company, then start date, then end date. For
                // example, with title, company and start filled, Working unchecked and end empty,
                // only the end field gets "Enter End Date" and nothing is saved or reset.
                if (TextUtils.isEmpty(String.valueOf(((TextInputEditText) this$0.getViewById(R.id.etTitle)).getText()))) {
                    ((TextInputEditText) this$0.getViewById(R.id.etTitle)).setError("Enter Title");
                    return;
                }
                if (TextUtils.isEmpty(String.valueOf(((TextInputEditText) this$0.getViewById(R.id.etCompany)).getText()))) {
                    ((TextInputEditText) this$0.getViewById(R.id.etCompany)).setError("Enter Company");
                    return;
                }
                if (TextUtils.isEmpty(((MaterialAutoCompleteTextView) this$0.getViewById(R.id.tvStart)).getText().toString())) {
                    ((MaterialAutoCompleteTextView) this$0.getViewById(R.id.tvStart)).setError("Enter Start Date");
                    return;
                }
                // The end date is required only when the Working box is unchecked; a checked box
                // lets an empty end through.
                if (!((CheckBox) this$0.getViewById(R.id.cbWorking)).isChecked() && TextUtils.isEmpty(((MaterialAutoCompleteTextView) this$0.getViewById(R.id.tvEnd)).getText().toString())) {
                    ((MaterialAutoCompleteTextView) this$0.getViewById(R.id.tvEnd)).setError("Enter End Date");
                    return;
                }
                // The save button's label picks the mode. "Update" rewrites the entry identified
                // by editingId, and any other label adds a new entry. After an update the label
                // goes back to "Save", so the next submit adds unless something sets "Update"
                // again.
                if (Intrinsics.areEqual(((Button) this$0.getViewById(R.id.btnSaveExperience)).getText(), "Update")) {
                    // When Working is checked, the end date is stored as an empty string whatever
                    // tvEnd holds; otherwise the trimmed tvEnd text is stored. Title, company,
                    // details and start are built the same way in both branches.
                    if (((CheckBox) this$0.getViewById(R.id.cbWorking)).isChecked()) {
                        SectionViewModel experienceViewModel = this$0.viewModel;
                        // viewModel is a late-set field. If it is null the click throws an
                        // uninitialized-property exception instead of saving, and the form below
                        // is not reset.
                        if (experienceViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("experienceViewModel");
                            throw null;
                        }
                        int i2 = this$0.editingId;
                        // cvId must already be set; checkNotNull throws if it is null, before any
                        // task is queued.
                        Integer num = this$0.cvId;
                        Intrinsics.checkNotNull(num);
                        // The save runs on the view model's executor, so the list may refresh
                        // after the form is already cleared. Every text value is passed through
                        // StringsKt.trim before it is stored.
                        experienceViewModel.executor.execute(new DeferredActionRunnable(experienceViewModel, new Experience(i2, num.intValue(), StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) this$0.getViewById(R.id.etTitle)).getText())).toString(), StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) this$0.getViewById(R.id.etCompany)).getText())).toString(), StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) this$0.getViewById(R.id.etDetails)).getText())).toString(), StringsKt.trim((CharSequence) ((MaterialAutoCompleteTextView) this$0.getViewById(R.id.tvStart)).getText().toString()).toString(), ""), 1));
                    } else {
                        SectionViewModel experienceViewModel2 = this$0.viewModel;
                        if (experienceViewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("experienceViewModel");
                            throw null;
                        }
                        int i3 = this$0.editingId;
                        Integer num2 = this$0.cvId;
                        Intrinsics.checkNotNull(num2);
                        experienceViewModel2.executor.execute(new DeferredActionRunnable(experienceViewModel2, new Experience(i3, num2.intValue(), StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) this$0.getViewById(R.id.etTitle)).getText())).toString(), StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) this$0.getViewById(R.id.etCompany)).getText())).toString(), StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) this$0.getViewById(R.id.etDetails)).getText())).toString(), StringsKt.trim((CharSequence) ((MaterialAutoCompleteTextView) this$0.getViewById(R.id.tvStart)).getText().toString()).toString(), StringsKt.trim((CharSequence) ((MaterialAutoCompleteTextView) this$0.getViewById(R.id.tvEnd)).getText().toString()).toString()), 1));
                    }
                    ((Button) this$0.getViewById(R.id.btnSaveExperience)).setText("Save");
                } else {
                    // The add path follows the same Working split as the update path, so the two
                    // checkbox states always produce the same field values whether adding or
                    // updating.
                    if (((CheckBox) this$0.getViewById(R.id.cbWorking)).isChecked()) {
                        SectionViewModel experienceViewModel3 = this$0.viewModel;
                        if (experienceViewModel3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("experienceViewModel");
                            throw null;
                        }
                        Integer num3 = this$0.cvId;
                        Intrinsics.checkNotNull(num3);
                        // New entries pass 0 as the id to AddExperienceTask, while updates pass
                        // editingId to DeferredActionRunnable; both get 1 as the trailing
                        // argument.
                        experienceViewModel3.executor.execute(new AddExperienceTask(experienceViewModel3, new Experience(0, num3.intValue(), StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) this$0.getViewById(R.id.etTitle)).getText())).toString(), StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) this$0.getViewById(R.id.etCompany)).getText())).toString(), StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) this$0.getViewById(R.id.etDetails)).getText())).toString(), StringsKt.trim((CharSequence) ((MaterialAutoCompleteTextView) this$0.getViewById(R.id.tvStart)).getText().toString()).toString(), ""), 1));
                    } else {
                        SectionViewModel experienceViewModel4 = this$0.viewModel;
                        if (experienceViewModel4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("experienceViewModel");
                            throw null;
                        }
                        Integer num4 = this$0.cvId;
                        Intrinsics.checkNotNull(num4);
                        experienceViewModel4.executor.execute(new AddExperienceTask(experienceViewModel4, new Experience(0, num4.intValue(), StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) this$0.getViewById(R.id.etTitle)).getText())).toString(), StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) this$0.getViewById(R.id.etCompany)).getText())).toString(), StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) this$0.getViewById(R.id.etDetails)).getText())).toString(), StringsKt.trim((CharSequence) ((MaterialAutoCompleteTextView) this$0.getViewById(R.id.tvStart)).getText().toString()).toString(), StringsKt.trim((CharSequence) ((MaterialAutoCompleteTextView) this$0.getViewById(R.id.tvEnd)).getText().toString()).toString()), 1));
                    }
                }
                ((TextInputEditText) this$0.getViewById(R.id.etTitle)).setError(null);
                ((TextInputEditText) this$0.getViewById(R.id.etCompany)).setError(null);
                ((TextInputEditText) this$0.getViewById(R.id.etDetails)).setError(null);
                ((MaterialAutoCompleteTextView) this$0.getViewById(R.id.tvStart)).setError(null);
                ((MaterialAutoCompleteTextView) this$0.getViewById(R.id.tvEnd)).setError(null);
                // The reset runs after either save path is queued. Errors are cleared on all five
                // inputs, the title, company and details text is emptied, both dates are set to
                // null, layEnd is shown again, the checkbox is unchecked, and the list replaces
                // the form.
                Editable text = ((TextInputEditText) this$0.getViewById(R.id.etTitle)).getText();
                // getText may return null on these fields, so clear is called only on a non-null
                // Editable.
                if (text != null) {
                    text.clear();
                }
                Editable text_2 = ((TextInputEditText) this$0.getViewById(R.id.etCompany)).getText();
                if (text_2 != null) {
                    text_2.clear();
                }
                ((MaterialAutoCompleteTextView) this$0.getViewById(R.id.tvStart)).setText((CharSequence) null);
                ((MaterialAutoCompleteTextView) this$0.getViewById(R.id.tvEnd)).setText((CharSequence) null);
                ((LinearLayout) this$0.getViewById(R.id.layEnd)).setVisibility(View.VISIBLE);
                Editable text_3 = ((TextInputEditText) this$0.getViewById(R.id.etDetails)).getText();
                if (text_3 != null) {
                    text_3.clear();
                }
                ((CheckBox) this$0.getViewById(R.id.cbWorking)).setChecked(false);
                ((ScrollView) this$0.getViewById(R.id.scrollView_form_experience)).setVisibility(View.GONE);
                ((ConstraintLayout) this$0.getViewById(R.id.cl_experience_list)).setVisibility(View.VISIBLE);
                // hideKeyboard is called once for each of the three text fields, using the
                // fragment's activity. requireActivity throws if the fragment has already been
                // detached when the click arrives.
                this$0.hideKeyboard(this$0.requireActivity(), (TextInputEditText) this$0.getViewById(R.id.etTitle));
                this$0.hideKeyboard(this$0.requireActivity(), (TextInputEditText) this$0.getViewById(R.id.etCompany));
                this$0.hideKeyboard(this$0.requireActivity(), (TextInputEditText) this$0.getViewById(R.id.etDetails));
                return;
            case 3:
                PortfolioFragment this$02 = (PortfolioFragment) owner;
                int i_3 = PortfolioFragment.UNSET;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // A new Dialog is built on every click and is not stored. Each row's listener
                // below receives this dialog along with the fragment, so the picker's lifetime is
                // left to those listeners.
                Dialog dialog = new Dialog(this$02.requireActivity());
                // requestWindowFeature has to come before setContentView, and feature 1 removes
                // the title bar.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.bottom_sheet_link_type);
                // Eleven rows are looked up, each checked for null, so bottom_sheet_link_type must
                // define every one of these ids.
                View findViewById = dialog.findViewById(R.id.cl_personal_website);
                Intrinsics.checkNotNullExpressionValue(findViewById, "dialog.findViewById(R.id.cl_personal_website)");
                ConstraintLayout constraintLayout = (ConstraintLayout) findViewById;
                View findViewById2 = dialog.findViewById(R.id.cl_Linkedin);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "dialog.findViewById(R.id.cl_Linkedin)");
                ConstraintLayout constraintLayout2 = (ConstraintLayout) findViewById2;
                View findViewById3 = dialog.findViewById(R.id.cl_stackoverflow);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "dialog.findViewById(R.id.cl_stackoverflow)");
                ConstraintLayout constraintLayout3 = (ConstraintLayout) findViewById3;
                View findViewById4 = dialog.findViewById(R.id.cl_github);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "dialog.findViewById(R.id.cl_github)");
                ConstraintLayout constraintLayout4 = (ConstraintLayout) findViewById4;
                View findViewById5 = dialog.findViewById(R.id.cl_pinterest);
                Intrinsics.checkNotNullExpressionValue(findViewById5, "dialog.findViewById(R.id.cl_pinterest)");
                ConstraintLayout constraintLayout5 = (ConstraintLayout) findViewById5;
                View findViewById6 = dialog.findViewById(R.id.cl_instagram);
                Intrinsics.checkNotNullExpressionValue(findViewById6, "dialog.findViewById(R.id.cl_instagram)");
                ConstraintLayout constraintLayout6 = (ConstraintLayout) findViewById6;
                View findViewById7 = dialog.findViewById(R.id.cl_youtube);
                Intrinsics.checkNotNullExpressionValue(findViewById7, "dialog.findViewById(R.id.cl_youtube)");
                ConstraintLayout constraintLayout7 = (ConstraintLayout) findViewById7;
                View findViewById8 = dialog.findViewById(R.id.cl_facebook);
                Intrinsics.checkNotNullExpressionValue(findViewById8, "dialog.findViewById(R.id.cl_facebook)");
                ConstraintLayout constraintLayout8 = (ConstraintLayout) findViewById8;
                View findViewById9 = dialog.findViewById(R.id.cl_twitter);
                Intrinsics.checkNotNullExpressionValue(findViewById9, "dialog.findViewById(R.id.cl_twitter)");
                ConstraintLayout constraintLayout9 = (ConstraintLayout) findViewById9;
                View findViewById10 = dialog.findViewById(R.id.cl_dribble);
                Intrinsics.checkNotNullExpressionValue(findViewById10, "dialog.findViewById(R.id.cl_dribble)");
                ConstraintLayout constraintLayout10 = (ConstraintLayout) findViewById10;
                View findViewById11 = dialog.findViewById(R.id.cl_other);
                Intrinsics.checkNotNullExpressionValue(findViewById11, "dialog.findViewById(R.id.cl_other)");
                ConstraintLayout constraintLayout11 = (ConstraintLayout) findViewById11;
                // Each row gets a listener from a shared class, built with the fragment and the
                // dialog. The trailing number picks the branch inside that class, so changing it
                // changes which action the row runs.
                constraintLayout.setOnClickListener(new ActionClickListener(this$02, dialog, 1));
                constraintLayout2.setOnClickListener(new AchievementLinkClickListener(this$02, dialog, 1));
                constraintLayout4.setOnClickListener(new ActionClickListener2(this$02, dialog, 2));
                constraintLayout3.setOnClickListener(new StackOverflowLinkClickListener(this$02, dialog));
                constraintLayout5.setOnClickListener(new CertificationActionListener(this$02, dialog, 1));
                constraintLayout6.setOnClickListener(new CertificationLinkClickListener(this$02, dialog, 1));
                constraintLayout7.setOnClickListener(new ReferenceLinkClickListener(this$02, dialog, 1));
                constraintLayout8.setOnClickListener(new FacebookLinkClickListener(this$02, dialog, 0));
                constraintLayout9.setOnClickListener(new TwitterLinkClickListener(this$02, dialog));
                constraintLayout10.setOnClickListener(new CvOrLinkClickListener(this$02, dialog, 1));
                constraintLayout11.setOnClickListener(new AchievementFileClickListener(this$02, dialog, 2));
                // Window setup comes after setContentView: width -1 fills the screen width, height
                // -2 wraps the content, ColorDrawable(0) makes the background fully transparent,
                // and gravity 80 places the window at the bottom. Each getWindow result is checked
                // for null first.
                Window window = dialog.getWindow();
                Intrinsics.checkNotNull(window);
                window.setLayout(-1, -2);
                Window window_2 = dialog.getWindow();
                Intrinsics.checkNotNull(window_2);
                window_2.setBackgroundDrawable(new ColorDrawable(0));
                Window window_3 = dialog.getWindow();
                Intrinsics.checkNotNull(window_3);
                window_3.setGravity(80);
                dialog.show();
                return;
            case 4:
                CompanyDetailPromotionFragment this$03 = (CompanyDetailPromotionFragment) owner;
                int i_4 = CompanyDetailPromotionFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // The keyboard is hidden for all six company inputs, looked up through
                // findViewCached, before the tab changes.
                this$03.hideKeyboard(this$03.requireActivity(), (TextInputEditText) this$03.findViewCached(R.id.etCompanyNameCompanyDetailsPromotion));
                this$03.hideKeyboard(this$03.requireActivity(), (TextInputEditText) this$03.findViewCached(R.id.etDepartmentNameCompanyDetailsPromotion));
                this$03.hideKeyboard(this$03.requireActivity(), (TextInputEditText) this$03.findViewCached(R.id.etPhoneCompanyDetailsPromotion));
                this$03.hideKeyboard(this$03.requireActivity(), (TextInputEditText) this$03.findViewCached(R.id.etWebsiteCompanyDetailsPromotion));
                this$03.hideKeyboard(this$03.requireActivity(), (TextInputEditText) this$03.findViewCached(R.id.etEmailCompanyDetailsPromotion));
                this$03.hideKeyboard(this$03.requireActivity(), (TextInputEditText) this$03.findViewCached(R.id.etAddressCompanyDetailsPromotion));
                // navigator may be null. In that case the click only hides the keyboard and stays
                // on the current tab.
                CoverLetterHelper coverLetterHelper = this$03.navigator;
                if (coverLetterHelper != null) {
                    coverLetterHelper.moveToNextTab();
                    return;
                } else {
                    return;
                }
            default:
                // Finishing the activity ends this screen and returns to whatever lies below it on
                // the back stack.
                ResignationLetters this$04 = (ResignationLetters) owner;
                int i_5 = ResignationLetters.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                this$04.finish();
                return;
        }
    }
}
