/*
 * Routes clicks from three screens through one listener, where the action code fixed at
 * construction decides how the stored object is cast. Action 0 hides the keyboard for the opening
 * salutation and paragraph fields, then moves the OpeningDetailCoverFragment's helper to the next
 * tab. Action 1 dismisses an AlertDialog, and any other code sets a SkillFragment to level 60 and
 * redraws its level display. Passing an object that does not match the code fails the cast on
 * click.
 */
package app.coverletter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.talrenix.resumebuilder.professionalcv.R;
import com.google.android.material.textfield.TextInputEditText;

import app.cv.ui.EducationFragment;
import app.cv.ui.SkillFragment;
import app.helper.CoverLetterHelper;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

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
         case 0:
            OpeningDetailCoverFragment fragment = (OpeningDetailCoverFragment)object;
            int defaultPosition = OpeningDetailCoverFragment.DEFAULT_POSITION;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            FragmentActivity activity = fragment.requireActivity();
            TextInputEditText field = (TextInputEditText)fragment.findCachedView(R.id.etOpeningSalutationOpeningDetailsCover);
            Intrinsics.checkNotNullExpressionValue(field, "etOpeningSalutationOpeningDetailsCover");
            fragment.hideKeyboard(activity, field);
            activity = fragment.requireActivity();
            field = (TextInputEditText)fragment.findCachedView(R.id.etOpeningParagraphOpeningDetailsCover);
            Intrinsics.checkNotNullExpressionValue(field, "etOpeningParagraphOpeningDetailsCover");
            fragment.hideKeyboard(activity, field);
            // If the helper is null, the click only hides the keyboard and the tab stays as it is.
            CoverLetterHelper helper = fragment.coverLetterHelper;
            if (helper != null) {
               helper.moveToNextTab();
               return;
            }
            break;
         case 1:
            androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog)object;
            int unset = EducationFragment.UNSET;
            // The dialog is closed without reading or saving anything from it.
            Intrinsics.checkNotNullParameter(dialog, "$alertDialog");
            dialog.dismiss();
            break;
         default:
            SkillFragment skillFragment = (SkillFragment)object;
            int skillPosition = SkillFragment.DEFAULT_POSITION;
            Intrinsics.checkNotNullParameter(skillFragment, "this$0");
            // After the level is set and the layout animated, setSkillLevelUi receives three
            // purple_200 colours, then two graycolor ones, and the label Competent.
            skillFragment.selectedLevel = 60;
            skillFragment.animateLayout();
            skillFragment.setSkillLevelUi(ContextCompat.getColor(skillFragment.requireActivity(), R.color.purple_200), ContextCompat.getColor(skillFragment.requireActivity(), R.color.purple_200), ContextCompat.getColor(skillFragment.requireActivity(), R.color.purple_200), ContextCompat.getColor(skillFragment.requireActivity(), R.color.graycolor), ContextCompat.getColor(skillFragment.requireActivity(), R.color.graycolor), "Competent");
      }

   }
}
