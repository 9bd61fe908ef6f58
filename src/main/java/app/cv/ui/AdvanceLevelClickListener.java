/*
 * Click handler whose case index selects the owner type. Index 0 sets a LanguageFragment's level
 * to 40, runs its skills-layout animation, and colors the first two level markers purple and the
 * other three gray under the label "Advance Beginner". Any other index makes a SplashScreen move
 * on through navigateNext.
 */
package app.cv.ui;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.activities.SplashScreen;

public final class AdvanceLevelClickListener
  implements View.OnClickListener
{
  public final int caseIndex;
  public final Object owner;
  
  public AdvanceLevelClickListener(Object paramObject, int paramInt)
  {
    this.caseIndex = paramInt;
    this.owner = paramObject;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    switch (this.caseIndex)
    {
    default: 
      SplashScreen localSplashScreen = (SplashScreen)this.owner;
      localSplashScreen.navigateNext();
      return;
    case 0: 
      LanguageFragment localLanguageFragment = (LanguageFragment)this.owner;
      // The level is stored before the animation and colors run. The Novice handler in
      // SwitchClickListener follows the same order, storing 20 and coloring only one marker.
      localLanguageFragment.selectedLevel = 40;
      localLanguageFragment.animateSkillsLayout();
      localLanguageFragment.setSkillLevelColors(ContextCompat.getColor(localLanguageFragment.requireActivity(), R.color.purple_200), ContextCompat.getColor(localLanguageFragment.requireActivity(), R.color.purple_200), ContextCompat.getColor(localLanguageFragment.requireActivity(), R.color.graycolor), ContextCompat.getColor(localLanguageFragment.requireActivity(), R.color.graycolor), ContextCompat.getColor(localLanguageFragment.requireActivity(), R.color.graycolor), "Advance Beginner");
      return;
    }
  }
}
