/*
 * Mirrors a NumberPicker's new value into valueView as plain decimal text, e.g. 2024 becomes
 * "2024".
 */
package app.coverletter;

import android.widget.NumberPicker;
import android.widget.TextView;

public final class PickerTextListener implements NumberPicker.OnValueChangeListener {
   public final TextView valueView;


   public PickerTextListener(TextView valueView) {
      this.valueView = valueView;
   }


   public final void onValueChange(NumberPicker picker, int oldValue, int newValue) {
      TextView valueView = this.valueView;
      int defaultPosition = OpeningDetailCoverFragment.DEFAULT_POSITION;
      // Only newValue is used, so the text follows each change whatever the previous value was.
      valueView.setText((CharSequence)String.valueOf(newValue));
   }


}
