package app.resignation;

import android.widget.NumberPicker;
import android.widget.TextView;

import com.talrenix.resumebuilder.professionalcv.R;

/**
 * Shows the month picked in the submission date dialog (0 is January) by its name.
 */
public final class MonthValueChangeListener implements NumberPicker.OnValueChangeListener {
    public static final int[] MONTH_NAMES = {R.string.jan, R.string.fab, R.string.mar, R.string.apr, R.string.may,
            R.string.jun, R.string.jul, R.string.aug, R.string.sep, R.string.oct, R.string.nov, R.string.dec};
    public final TextView monthView;
    public final OpeningDetailsResignationFragment fragment;

    public MonthValueChangeListener(TextView monthView, OpeningDetailsResignationFragment fragment) {
        this.monthView = monthView;
        this.fragment = fragment;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        if (newValue >= 0 && newValue < MONTH_NAMES.length) {
            monthView.setText(fragment.getString(MONTH_NAMES[newValue]));
        }
    }
}
