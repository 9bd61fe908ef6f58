/*
 * Shows the month chosen on a NumberPicker as text: each value change maps the zero-based index to
 * a month string resource, and the fragment resolves that resource into the TextView held by the
 * listener.
 */
package app.promotion;

import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talrenix.resumebuilder.professionalcv.R;

import kotlin.jvm.internal.Intrinsics;

public final class MonthPickerListener implements NumberPicker.OnValueChangeListener {
    public final TextView textView;
    public final OpeningDetailPromotionFragment fragment;


    public MonthPickerListener(TextView textView, OpeningDetailPromotionFragment fragment) {
        this.textView = textView;
        this.fragment = fragment;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        TextView textView = this.textView;
        Fragment fragment = this.fragment;
        int defaultIndex = OpeningDetailPromotionFragment.DEFAULT_INDEX;
        // Throws at once if the fragment reference is null, before getString is called on it.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int monthRes;
        // 0 selects R.string.jan and 11 selects R.string.dec, so text appears only while the
        // picker stays within 0 to 11.
        switch (newVal) {
            case 0: monthRes = R.string.jan;
                break;
            case 1: monthRes = R.string.fab;
                break;
            case 2: monthRes = R.string.mar;
                break;
            case 3: monthRes = R.string.apr;
                break;
            case 4: monthRes = R.string.may;
                break;
            case 5: monthRes = R.string.jun;
                break;
            case 6: monthRes = R.string.jul;
                break;
            case 7: monthRes = R.string.aug;
                break;
            case 8: monthRes = R.string.sep;
                break;
            case 9: monthRes = R.string.oct;
                break;
            case 10: monthRes = R.string.nov;
                break;
            case 11: monthRes = R.string.dec;
                break;
            // Any value outside 0 to 11 returns early and leaves the TextView showing its previous
            // text.
            default: return;
        }
        textView.setText(fragment.getString(monthRes));
    }
}
