package app.coverletter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.talrenix.resumebuilder.professionalcv.R;
import com.google.android.material.textfield.TextInputEditText;

import app.cv.ui.EducationFragment;
import app.cv.ui.SkillFragment;
import dialog.BaseDialog;
import helpers.CoverLetterHelper;
import res.ColorResolver;

/**
 * The action index picks the screen and the type of object: 0 is the opening fragment, 1 is an
 * alert dialog, and anything else is the skill fragment.
 */
public final class OpeningClickListener implements View.OnClickListener {
   public final int action;
   public final Object object;


   public OpeningClickListener(Object object, int action) {
      this.action = action;
      this.object = object;
   }


   /* The action index selects which screen this click belongs to */
   public final void onClick(View view) {
      switch(action) {
         // Hides the keyboard for both opening fields before closing the helper dialog, if there
         // is one.
         case 0:
            OpeningDetailCoverFragment fragment = (OpeningDetailCoverFragment)object;
            int defaultPosition = OpeningDetailCoverFragment.DEFAULT_POSITION;
            g3.e_2.i(fragment, "this$0");
            FragmentActivity activity = fragment.m0();
            TextInputEditText field = (TextInputEditText)fragment.findCachedView(R.id.etOpeningSalutationOpeningDetailsCover);
            g3.e_2.h(field, "etOpeningSalutationOpeningDetailsCover");
            fragment.hideKeyboard(activity, field);
            activity = fragment.m0();
            field = (TextInputEditText)fragment.findCachedView(R.id.etOpeningParagraphOpeningDetailsCover);
            g3.e_2.h(field, "etOpeningParagraphOpeningDetailsCover");
            fragment.hideKeyboard(activity, field);
            CoverLetterHelper helper = fragment.coverLetterHelper;
            if (helper != null) {
               helper.dismiss();
               return;
            }
            break;
         case 1:
            BaseDialog dialog = (androidx.appcompat.app.b_2)object;
            int unset = EducationFragment.UNSET;
            g3.e_2.i(dialog, "$alertDialog");
            dialog.dismiss();
            break;
         // Sets the skill level to 60 and colours the first three level markers and greys the last
         // two, with "Competent" as the label.
         default:
            SkillFragment skillFragment = (SkillFragment)object;
            int skillPosition = SkillFragment.DEFAULT_POSITION;
            g3.e_2.i(skillFragment, "this$0");
            skillFragment.selectedLevel = 60;
            skillFragment.animateLayout();
            skillFragment.setSkillLevelUi(ColorResolver.getColor(skillFragment.m0(), R.color.purple_200), ColorResolver.getColor(skillFragment.m0(), R.color.purple_200), ColorResolver.getColor(skillFragment.m0(), R.color.purple_200), ColorResolver.getColor(skillFragment.m0(), R.color.graycolor), ColorResolver.getColor(skillFragment.m0(), R.color.graycolor), "Competent");
      }

   }
}
