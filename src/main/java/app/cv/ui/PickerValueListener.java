/*
 * Shows a NumberPicker's new value as plain decimal text in the given view and ignores the old
 * value; for example, a new value of 2021 becomes "2021".
 */
package app.cv.ui;

import android.widget.NumberPicker;
import android.widget.TextView;

public final class PickerValueListener
  implements NumberPicker.OnValueChangeListener
{
  public final TextView textView;
  
  public PickerValueListener(TextView paramTextView)
  {
    this.textView = paramTextView;
  }
  
  @Override
  public final void onValueChange(NumberPicker paramNumberPicker, int paramInt1, int paramInt2)
  {
    this.textView.setText((CharSequence)String.valueOf(paramInt2));
  }
}
