/*
 * Copies each NumberPicker value change into the TextView given at construction as plain decimal
 * text, so a picker set to 12 displays "12".
 */
package app.promotion;

import android.widget.NumberPicker;
import android.widget.TextView;

public final class NumberPickerTextListener implements NumberPicker.OnValueChangeListener {
    public final TextView textView;


    public NumberPickerTextListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        TextView textView = this.textView;
        int defaultIndex = OpeningDetailPromotionFragment.DEFAULT_INDEX;
        // The old value is ignored, and only the new one is written.
        textView.setText(String.valueOf(newVal));
    }
}
