/*
 * Click handler whose case index selects the owner: index 0 cancels editing on a LanguageFragment,
 * and any other index finishes the Templates activity. Cancelling hides the keyboard and returns
 * from the form to the language list. It also turns the save button label from Update back to Save
 * and empties the title field and its error.
 */
package app.cv.ui;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.activities.Templates;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

public final class ClearOrFinishClickListener
  implements View.OnClickListener
{
  public final int caseIndex;
  public final Object owner;
  
  public ClearOrFinishClickListener(Object paramObject, int paramInt)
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
      // Every non-zero index requires a Templates owner; any other owner fails at this cast.
      Activity localActivity = (Templates)this.owner;
      localActivity.finish();
      return;
    case 0: 
      LanguageFragment localLanguageFragment = (LanguageFragment)this.owner;
      Context localContext = localLanguageFragment.requireContext();
      TextInputEditText localTextInputEditText1 = (TextInputEditText)localLanguageFragment.findCachedView(R.id.etTitle);
      localLanguageFragment.hideKeyboard(localContext, localTextInputEditText1);
      localLanguageFragment.languages.size();
      ((ScrollView)localLanguageFragment.findCachedView(R.id.scrollView_form_languages)).setVisibility(View.GONE);
      ((ConstraintLayout)localLanguageFragment.findCachedView(R.id.cl_language_list)).setVisibility(View.VISIBLE);
      // Only a label that reads exactly Update is switched to Save; any other text on the button
      // is left as it is.
      if (Intrinsics.areEqual(((Button)localLanguageFragment.findCachedView(R.id.btnSaveLanguage)).getText(), "Update")) {
        ((Button)localLanguageFragment.findCachedView(R.id.btnSaveLanguage)).setText((CharSequence)"Save");
      }
      ((TextInputEditText)localLanguageFragment.findCachedView(R.id.etTitle)).setError(null);
      // getText() can return null, so the text is cleared only when an Editable exists. The error
      // has already been removed by setError(null) above.
      Editable localEditable = ((TextInputEditText)localLanguageFragment.findCachedView(R.id.etTitle)).getText();
      if (localEditable != null) {
        localEditable.clear();
      }
      return;
    }
  }
}
