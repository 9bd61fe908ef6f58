/*
 * Copies a number picker's new value into a label as decimal text, so a value of 2019 shows
 * "2019"; the old value is ignored.
 */
package app.cv.ui;

import android.widget.NumberPicker;
import android.widget.TextView;

public final class PickerValueListener2 implements NumberPicker.OnValueChangeListener {
    public final TextView label;

    public PickerValueListener2(TextView textView) {
        this.label = textView;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
        TextView label = this.label;
        label.setText(String.valueOf(newValue));
    }
}
