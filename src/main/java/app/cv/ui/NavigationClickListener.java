/*
 * Handles navigation clicks for four kinds of owner, chosen by an action code. Code 0 switches an
 * ExperienceFragment from its list to its form, 1 sets a SkillFragment's level to Expert, 2 closes
 * an InterviewQuestions activity, and any other code closes a PromotionLetters activity. The owner
 * is cast by code, so the two must match.
 */
package app.cv.ui;

import android.view.View;
import android.widget.ScrollView;

import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.activities.InterviewQuestions;
import com.talrenix.resumebuilder.professionalcv.activities.PromotionLetters;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    /**
     * ExperienceFragment, SkillFragment, InterviewQuestions or PromotionLetters, matching action.
     */
    public final Object owner;

    public NavigationClickListener(Object obj, int action) {
        this.action = action;
        this.owner = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ExperienceFragment this$0 = (ExperienceFragment)this.owner;
                int section = ExperienceFragment.NONE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0._$_findCachedViewById(R.id.cl_experience_list).setVisibility(View.GONE);
                this$0._$_findCachedViewById(R.id.scrollView_form_experience).setVisibility(View.VISIBLE);
                ((ScrollView)this$0._$_findCachedViewById(R.id.scrollView_form_experience)).fullScroll(33);
                return;
            }
            case 1: {
                SkillFragment this$02 = (SkillFragment)this.owner;
                int section2 = SkillFragment.NONE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Level 100 goes with the label Expert; all five colour arguments are purple_200,
                // and animateLayout runs before setSkillLevelUi applies them.
                this$02.selectedLevel = 100;
                this$02.animateLayout();
                this$02.setSkillLevelUi(ContextCompat.getColor(this$02.requireActivity(), R.color.purple_200), ContextCompat.getColor(this$02.requireActivity(), R.color.purple_200), ContextCompat.getColor(this$02.requireActivity(), R.color.purple_200), ContextCompat.getColor(this$02.requireActivity(), R.color.purple_200), ContextCompat.getColor(this$02.requireActivity(), R.color.purple_200), "Expert");
                return;
            }
            case 2: {
                InterviewQuestions this$03 = (InterviewQuestions)this.owner;
                int index = InterviewQuestions.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.finish();
                return;
            }
            // Any code other than 0 to 2 casts owner to PromotionLetters.
            default: {
                PromotionLetters this$04 = (PromotionLetters)this.owner;
                int flag = PromotionLetters.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                this$04.finish();
            }
        }
    }
}
