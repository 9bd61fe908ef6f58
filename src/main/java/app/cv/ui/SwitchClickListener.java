/*
 * Click handler whose case index selects the owner and the action. Index 0 dismisses an
 * AlertDialog. Index 1 sets a LanguageFragment's level to 20 and shows the "Novice" coloring, with
 * only the first marker purple. Any other index asks a ProfileFragment's listener to move to the
 * next tab, then hides the keyboard for the designation and objective fields.
 */
package app.cv.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.helper.CoverLetterHelper;

import com.talrenix.resumebuilder.professionalcv.R;
import com.google.android.material.textfield.TextInputEditText;

public final class SwitchClickListener
  implements View.OnClickListener
{
  public final int caseIndex;
  public final Object owner;
  
  public SwitchClickListener(Object paramObject, int paramInt)
  {
    this.caseIndex = paramInt;
    this.owner = paramObject;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    switch (this.caseIndex)
    {
    case 0: 
      AlertDialog localAlertDialog = (AlertDialog)this.owner;
      localAlertDialog.dismiss();
      return;
    case 1: 
      LanguageFragment localLanguageFragment = (LanguageFragment)this.owner;
      // The level is stored before the animation and colors run, in the same order as the Advance
      // Beginner handler, which stores 40.
      localLanguageFragment.selectedLevel = 20;
      localLanguageFragment.animateSkillsLayout();
      localLanguageFragment.setSkillLevelColors(ContextCompat.getColor(localLanguageFragment.requireActivity(), R.color.purple_200), ContextCompat.getColor(localLanguageFragment.requireActivity(), R.color.graycolor), ContextCompat.getColor(localLanguageFragment.requireActivity(), R.color.graycolor), ContextCompat.getColor(localLanguageFragment.requireActivity(), R.color.graycolor), ContextCompat.getColor(localLanguageFragment.requireActivity(), R.color.graycolor), "Novice");
      return;
    default: 
      ProfileFragment localProfileFragment = (ProfileFragment)this.owner;
      CoverLetterHelper localFormListener = localProfileFragment.listener;
      // The listener may be unset; the tab move is then skipped, but the keyboard is still hidden.
      if (localFormListener != null) {
        localFormListener.moveToNextTab();
      }
      // requireActivity() throws IllegalStateException if the fragment is not attached when this
      // runs.
      FragmentActivity localActivity1 = localProfileFragment.requireActivity();
      TextInputEditText localEditText1 = (TextInputEditText)localProfileFragment.findCachedView(R.id.etDesignation);
      localProfileFragment.hideKeyboard(localActivity1, localEditText1);
      FragmentActivity localActivity2 = localProfileFragment.requireActivity();
      TextInputEditText localEditText2 = (TextInputEditText)localProfileFragment.findCachedView(R.id.etObjective);
      localProfileFragment.hideKeyboard(localActivity2, localEditText2);
      return;
    }
  }
}
