/*
 * Writes the month name string for a month picker's new value into a label, using the experience
 * fragment to resolve string resources. Values 0 to 11 map in order to the twelve month string
 * resources, and any other value leaves the label unchanged.
 */
package app.cv.ui;

import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talrenix.resumebuilder.professionalcv.R;

public final class MonthPickerListener2 implements NumberPicker.OnValueChangeListener {
    public final TextView label;
    public final ExperienceFragment owner;

    public MonthPickerListener2(TextView textView, ExperienceFragment experienceFragment) {
        this.label = textView;
        this.owner = experienceFragment;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
        TextView label = this.label;
        // Only getString is needed from the owner, so it is held as a plain Fragment.
        Fragment owner = this.owner;
        int monthName;
        // For example, a new value of 2 selects R.string.mar, and 11 selects R.string.dec.
        switch (newValue) {
            case 0:
                monthName = R.string.jan;
                break;
            case 1:
                monthName = R.string.fab;
                break;
            case 2:
                monthName = R.string.mar;
                break;
            case 3:
                monthName = R.string.apr;
                break;
            case 4:
                monthName = R.string.may;
                break;
            case 5:
                monthName = R.string.jun;
                break;
            case 6:
                monthName = R.string.jul;
                break;
            case 7:
                monthName = R.string.aug;
                break;
            case 8:
                monthName = R.string.sep;
                break;
            case 9:
                monthName = R.string.oct;
                break;
            case 10:
                monthName = R.string.nov;
                break;
            case 11:
                monthName = R.string.dec;
                break;
            // Values outside 0 to 11 return early without touching the label.
            default:
                return;
        }
        // getString throws IllegalStateException if the fragment is not attached to a context.
        label.setText(owner.getString(monthName));
    }
}
