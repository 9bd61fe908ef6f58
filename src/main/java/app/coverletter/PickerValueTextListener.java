/*
 * Writes each new NumberPicker value into valueView as decimal text, e.g. 7 becomes "7", with no
 * padding or range check.
 */
package app.coverletter;

import android.widget.NumberPicker;
import android.widget.TextView;

public final class PickerValueTextListener implements NumberPicker.OnValueChangeListener {

    public final TextView valueView;

    public PickerValueTextListener(TextView valueView) {
        this.valueView = valueView;
    }
    public final void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        TextView valueView = this.valueView;
        int defaultPosition = OpeningDetailCoverFragment.DEFAULT_POSITION;
        // Neither the picker nor the old value is read, so the shown text depends on newValue
        // alone.
        valueView.setText((CharSequence)String.valueOf(newValue));
    }
}
