/*
 * Mirrors a NumberPicker's selection into the TextView given at construction, writing each new
 * value as decimal text, so a change from 4 to 5 shows "5".
 */
package app.promotion;

import android.widget.NumberPicker;
import android.widget.TextView;

public final class IntPickerTextListener implements NumberPicker.OnValueChangeListener {
    public final TextView textView;


    public IntPickerTextListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        TextView textView = this.textView;
        int defaultIndex = OpeningDetailPromotionFragment.DEFAULT_INDEX;
        // Only newVal is used, so the view always shows the latest value.
        textView.setText(String.valueOf(newVal));
    }
}
