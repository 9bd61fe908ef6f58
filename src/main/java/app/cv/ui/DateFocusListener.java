/*
 * When the view it watches gains focus, opens the certification fragment's date picker for its
 * tvDate field; losing focus does nothing.
 */
package app.cv.ui;

import android.view.View;

import com.talrenix.resumebuilder.professionalcv.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class DateFocusListener
  implements View.OnFocusChangeListener
{
  public final CertificationFragment owner;
  
  public DateFocusListener(CertificationFragment paramCertificationFragment)
  {
    this.owner = paramCertificationFragment;
  }
  
  @Override
  public final void onFocusChange(View paramView, boolean paramBoolean)
  {
    CertificationFragment localCertificationFragment = this.owner;
    // Acts only on gaining focus, so moving focus away does not reopen the picker. The picker
    // targets tvDate whichever view this listener is attached to.
    if (paramBoolean == true)
    {
      MaterialAutoCompleteTextView localMaterialAutoCompleteTextView = (MaterialAutoCompleteTextView)localCertificationFragment.findCachedView(R.id.tvDate);
      localCertificationFragment.showDatePicker(localMaterialAutoCompleteTextView);
    }
  }
}
