/*
 * Turns a month NumberPicker's new value into a month name taken from the owner fragment's string
 * resources, and writes that name into the target text view.
 */
package app.cv.ui;

import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talrenix.resumebuilder.professionalcv.R;

public final class MonthPickerListener
  implements NumberPicker.OnValueChangeListener
{
  public final Fragment owner;
  public final TextView textView;
  
  public MonthPickerListener(TextView paramTextView, Fragment paramCertificationFragment)
  {
    this.textView = paramTextView;
    this.owner = paramCertificationFragment;
  }
  
  @Override
  public final void onValueChange(NumberPicker paramNumberPicker, int paramInt1, int paramInt2)
  {
    TextView localTextView = this.textView;
    Fragment localFragment = this.owner;
    // Only the new value counts: 0 to 11 map to the month resources in order, and any other value
    // returns early and leaves the text unchanged. For example, a new value of 4 loads
    // R.string.may.
    switch (paramInt2)
    {
    default: 
      return;
    case 11: 
      // paramInt1, which arrives as the old picker value, is reused here to hold the chosen string
      // resource id.
      paramInt1 = R.string.dec;
      break;
    case 10: 
      paramInt1 = R.string.nov;
      break;
    case 9: 
      paramInt1 = R.string.oct;
      break;
    case 8: 
      paramInt1 = R.string.sep;
      break;
    case 7: 
      paramInt1 = R.string.aug;
      break;
    case 6: 
      paramInt1 = R.string.jul;
      break;
    case 5: 
      paramInt1 = R.string.jun;
      break;
    case 4: 
      paramInt1 = R.string.may;
      break;
    case 3: 
      paramInt1 = R.string.apr;
      break;
    case 2: 
      paramInt1 = R.string.mar;
      break;
    case 1: 
      paramInt1 = R.string.fab;
      break;
    case 0: 
      paramInt1 = R.string.jan;
    }
    // getString needs the fragment to be attached; if it is called while the fragment is detached,
    // it throws IllegalStateException.
    localTextView.setText((CharSequence)localFragment.getString(paramInt1));
  }
}
