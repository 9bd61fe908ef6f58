/*
 * Handles clicks for three unrelated screens through one listener class. The constructor stores a
 * target object and an action code, and onClick casts the object to the type that code expects.
 * Action 0 closes the soft keyboard for each employer-detail field and then asks the fragment's
 * CoverLetterHelper to move to the next tab. Action 1 swaps a skill list for its form, and every
 * other code finishes a Cvs activity. The object passed in must match the action code, or the cast
 * fails when the click arrives.
 */
package app.coverletter;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.activities.Cvs;
import com.google.android.material.textfield.TextInputEditText;

import app.cv.ui.SkillFragment;
import app.helper.CoverLetterHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; it is fixed at construction, so one instance always performs
     * the same action.
     */
    public final int action;
    public final Object object;

    public ActionClickListener(Object object, int action) {
        this.action = action;
        this.object = object;
    }


    /* The action index selects which screen this click belongs to */
    public final void onClick(View view) {
        switch(this.action) {
            case 0:
                // Each of the five fields is looked up through the fragment's view cache and
                // passed to hideKeyboard in turn; the null checks throw if a field is missing from
                // the current layout.
                EmployerDetailsCoverFragment fragment = (EmployerDetailsCoverFragment)this.object;
                int defaultPosition = EmployerDetailsCoverFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity = fragment.requireActivity();
                TextInputEditText field = (TextInputEditText)fragment.findCachedViewById(R.id.etEmployerNameCover);
                Intrinsics.checkNotNullExpressionValue(field, "etEmployerNameCover");
                fragment.hideKeyboard(activity, field);
                activity = fragment.requireActivity();
                field = (TextInputEditText)fragment.findCachedViewById(R.id.etEmployerDesignationsCover);
                Intrinsics.checkNotNullExpressionValue(field, "etEmployerDesignationsCover");
                fragment.hideKeyboard(activity, field);
                activity = fragment.requireActivity();
                field = (TextInputEditText)fragment.findCachedViewById(R.id.etPhoneEmployerDetailsCover);
                Intrinsics.checkNotNullExpressionValue(field, "etPhoneEmployerDetailsCover");
                fragment.hideKeyboard(activity, field);
                activity = fragment.requireActivity();
                field = (TextInputEditText)fragment.findCachedViewById(R.id.etEmailEmployerDetailsCover);
                Intrinsics.checkNotNullExpressionValue(field, "etEmailEmployerDetailsCover");
                fragment.hideKeyboard(activity, field);
                activity = fragment.requireActivity();
                field = (TextInputEditText)fragment.findCachedViewById(R.id.etAddressEmployerDetailsCover);
                Intrinsics.checkNotNullExpressionValue(field, "etAddressEmployerDetailsCover");
                fragment.hideKeyboard(activity, field);
                // With no helper set, the click only closes the keyboard and stays on the current
                // tab.
                CoverLetterHelper helper = fragment.helper;
                if (helper != null) {
                    helper.moveToNextTab();
                    return;
                }
                break;
            case 1:
                SkillFragment skillFragment = (SkillFragment)this.object;
                int skillPosition = SkillFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(skillFragment, "this$0");
                ((ConstraintLayout)skillFragment.getViewById(R.id.cl_skill_list)).setVisibility(View.GONE);
                ((ScrollView)skillFragment.getViewById(R.id.scrollView_form_skill)).setVisibility(View.VISIBLE);
                break;
            default:
                Cvs cvs = (Cvs)this.object;
                int defaultIndex = Cvs.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(cvs, "this$0");
                // Any action other than 0 or 1 lands here, so the object must be a Cvs; finishing
                // it closes that activity.
                cvs.finish();
        }
    }
}
