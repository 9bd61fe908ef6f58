/*
 * Routes a click to one of four static handlers by mode: closing a dialog, toggling the experience
 * end-date row, resetting the skill entry form, or queuing a new promotion letter on the view
 * model's executor. The single target field is cast per mode in onClick, so mode 0 needs a Dialog,
 * 1 an ExperienceFragment, 2 a SkillFragment, and any other value a PromotionLetters activity.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.activities.PromotionLetters;
import com.google.android.material.textfield.TextInputEditText;

import app.cv.ui.ExperienceFragment;
import app.cv.ui.SkillFragment;
import promotion.PromotionLetter;
import viewmodel.PromotionViewModel;
import app.task.ItemActionRunnable;

import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public MultiActionClickListener(Object target, int mode) {
        this.mode=mode;
        this.target = target;
    }

    @Override
    public final void onClick(View p0) {
        // Values 0 to 2 are matched exactly; all others, negative ones included, run the letter
        // branch.
        switch (mode)
        {
            case 0:
                onDismissClick((Dialog) target,p0);
                break;
            case 1:
                onWorkingClick((ExperienceFragment) target,p0);
                break;
            case 2:
                onSkillFormReset((SkillFragment) target,p0);
                break;
            default:
                onNewLetterClick((PromotionLetters) target,p0);
                break;
        }
    }

        private static final void onDismissClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    // Hides the end date while "currently working" is checked
    private static final void onWorkingClick(ExperienceFragment fragment, View view) {
        // INVISIBLE rather than GONE keeps the row's space, so the surrounding layout does not
        // shift when the box is toggled.
        boolean checked = ((CheckBox)fragment.getViewById(R.id.cbWorking)).isChecked();
        ((LinearLayout)fragment.getViewById(R.id.layEnd)).setVisibility(checked ? View.INVISIBLE : View.VISIBLE);
    }

    private static final void onSkillFormReset(SkillFragment fragment, View view) {
        // The list container is made visible in both branches; only the RecyclerView differs, set
        // to GONE when the skill list is empty (size 0).
        if (fragment.skills.size() > 0) {
            ((ConstraintLayout)fragment.getViewById(R.id.cl_skill_list)).setVisibility(View.VISIBLE);
            ((RecyclerView)fragment.getViewById(R.id.recyclerview_skill)).setVisibility(View.VISIBLE);
        } else {
            ((ConstraintLayout)fragment.getViewById(R.id.cl_skill_list)).setVisibility(View.VISIBLE);
            ((RecyclerView)fragment.getViewById(R.id.recyclerview_skill)).setVisibility(View.GONE);
        }
        // The save button label goes back from "Update" to "Save"; any other label is left as it
        // is.
        if (Intrinsics.areEqual(((Button)fragment.getViewById(R.id.btnSaveSkill)).getText(), "Update")) {
            ((Button)fragment.getViewById(R.id.btnSaveSkill)).setText("Save");
        }
        ((TextInputEditText)fragment.getViewById(R.id.etTitle)).setError(null);
        // The title text is cleared in place when present, after its error was removed, leaving an
        // empty input.
        CharSequence title = ((TextInputEditText)fragment.getViewById(R.id.etTitle)).getText();
        if (title != null) {
            ((Editable)title).clear();
        }
        Context context = fragment.requireContext();
        TextInputEditText etTitle = (TextInputEditText)fragment.getViewById(R.id.etTitle);
        Intrinsics.checkNotNullExpressionValue(etTitle, "etTitle");
        // Closes the soft keyboard for the title field once the form is reset.
        fragment.hideKeyboard(context, etTitle);
    }

    private static final void onNewLetterClick(PromotionLetters activity, View view) {
        // A template letter built from 0 and an empty string is handed to ItemActionRunnable
        // together with action code 2.
        PromotionLetter templatePromotionLetter = new PromotionLetter(0,"");
        PromotionViewModel promotionViewModel = activity.promotionViewModel;
        // If the view model property was never set, this throws
        // UninitializedPropertyAccessException and nothing is queued.
        if (promotionViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("promotionViewModel");
            return;
        }
        promotionViewModel.executor.execute(new ItemActionRunnable(promotionViewModel, templatePromotionLetter, 2));
        // The flag is set right after the task is queued, on the click thread, without waiting for
        // the task to run.
        activity.isGenerating = true;
    }

}
