/*
 * Click handler whose case index selects the owner and the action. Index 1 cancels the reference
 * form on a ReferenceFragment: it returns to the reference list and turns the save button label
 * from Update back to Save. It also clears the errors and text of the name, designation, email and
 * phone fields and hides the keyboard for each. Index 0 only hides the keyboard from a
 * PersonalDetailsFragment's country code picker. Any other index finishes a
 * CreateResignationLetter activity. The owner's type must match the index, or the cast throws.
 */
package app.cv.ui;

import android.app.Activity;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.activities.CreateResignationLetter;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

import kotlin.jvm.internal.Intrinsics;

public final class ResetFormClickListener
  implements View.OnClickListener
{
  public final int caseIndex;
  public final Object owner;
  
  public ResetFormClickListener(Object paramObject, int paramInt)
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
      // Every index other than 0 and 1 ends up here, so another owner type with such an index
      // fails at this cast.
      Activity localActivity = (CreateResignationLetter)this.owner;
      localActivity.finish();
      return;
    case 1: 
      ReferenceFragment localReferenceFragment = (ReferenceFragment)this.owner;
      localReferenceFragment.references.size();
      ((ScrollView)localReferenceFragment.findViewCached(R.id.scrollView_form_reference)).setVisibility(View.GONE);
      ((ConstraintLayout)localReferenceFragment.findViewCached(R.id.cl_reference_list)).setVisibility(View.VISIBLE);
      // Only a label that reads exactly Update is changed to Save; any other text is left as it
      // is.
      if (Intrinsics.areEqual(((Button)localReferenceFragment.findViewCached(R.id.btnSaveReference)).getText(), "Update")) {
        ((Button)localReferenceFragment.findViewCached(R.id.btnSaveReference)).setText((CharSequence)"Save");
      }
      ((TextInputEditText)localReferenceFragment.findViewCached(R.id.etName)).setError(null);
      ((TextInputEditText)localReferenceFragment.findViewCached(R.id.etDesignation)).setError(null);
      ((TextInputEditText)localReferenceFragment.findViewCached(R.id.etEmail)).setError(null);
      ((TextInputEditText)localReferenceFragment.findViewCached(R.id.etPhone)).setError(null);
      // getText() can be null, so each clear has its own guard, and one null field does not stop
      // the others from being cleared.
      Editable localEditable = ((TextInputEditText)localReferenceFragment.findViewCached(R.id.etName)).getText();
      if (localEditable != null) {
        localEditable.clear();
      }
      localEditable = ((TextInputEditText)localReferenceFragment.findViewCached(R.id.etDesignation)).getText();
      if (localEditable != null) {
        localEditable.clear();
      }
      localEditable = ((TextInputEditText)localReferenceFragment.findViewCached(R.id.etEmail)).getText();
      if (localEditable != null) {
        localEditable.clear();
      }
      localEditable = ((TextInputEditText)localReferenceFragment.findViewCached(R.id.etPhone)).getText();
      if (localEditable != null) {
        localEditable.clear();
      }
      // hideKeyboard runs once per field, each time with a new requireActivity() call, which
      // throws IllegalStateException if the fragment is no longer attached.
      FragmentActivity localObject2 = localReferenceFragment.requireActivity();
      TextInputEditText localObject3 = (TextInputEditText)localReferenceFragment.findViewCached(R.id.etName);
      localReferenceFragment.hideKeyboard(localObject2, localObject3);
      localObject2 = localReferenceFragment.requireActivity();
      localObject3 = (TextInputEditText)localReferenceFragment.findViewCached(R.id.etDesignation);
      localReferenceFragment.hideKeyboard(localObject2, localObject3);
      localObject2 = localReferenceFragment.requireActivity();
      localObject3 = (TextInputEditText)localReferenceFragment.findViewCached(R.id.etEmail);
      localReferenceFragment.hideKeyboard(localObject2, localObject3);
      localObject2 = localReferenceFragment.requireActivity();
      localObject3 = (TextInputEditText)localReferenceFragment.findViewCached(R.id.etPhone);
      localReferenceFragment.hideKeyboard(localObject2, localObject3);
      return;
    case 0: 
      PersonalDetailsFragment localPersonalDetailsFragment = (PersonalDetailsFragment)this.owner;
      FragmentActivity localFragmentActivity = localPersonalDetailsFragment.requireActivity();
      // Only the keyboard is hidden here, using the code picker view; no field content is changed.
      CountryCodePicker localCountryCodePicker = (CountryCodePicker)localPersonalDetailsFragment.findCachedView(R.id.codePicker);
      localPersonalDetailsFragment.hideKeyboard(localFragmentActivity, localCountryCodePicker);
      return;
    }
  }
}
