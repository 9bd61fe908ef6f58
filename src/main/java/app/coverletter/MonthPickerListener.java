/*
 * Shows a month name for a NumberPicker position: onValueChange maps values 0 through 11 to twelve
 * month string resources in calendar order and writes the chosen one into monthNameView. The
 * fragment is used only to resolve those strings.
 */
package app.coverletter;

import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talrenix.resumebuilder.professionalcv.R;

import kotlin.jvm.internal.Intrinsics;

public final class MonthPickerListener implements NumberPicker.OnValueChangeListener {
   public final TextView monthNameView;
   public final OpeningDetailCoverFragment fragment;


   public MonthPickerListener(TextView monthNameView, OpeningDetailCoverFragment fragment) {
      this.monthNameView = monthNameView;
      this.fragment = fragment;
   }


   public final void onValueChange(NumberPicker picker, int oldValue, int newValue) {
      TextView monthNameView = this.monthNameView;
      Fragment fragment = this.fragment;
      int defaultPosition = OpeningDetailCoverFragment.DEFAULT_POSITION;
      // Throws if the listener was built with a null fragment, before any text changes.
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // Positions are zero-based, e.g. newValue 2 sets the text from R.string.mar and 11 from
      // R.string.dec. Any value outside 0..11 matches no case and leaves the previous text in
      // place.
      switch(newValue) {
      case 0:
         monthNameView.setText((CharSequence)fragment.getString(R.string.jan));
         break;
      case 1:
         monthNameView.setText((CharSequence)fragment.getString(R.string.fab));
         break;
      case 2:
         monthNameView.setText((CharSequence)fragment.getString(R.string.mar));
         break;
      case 3:
         monthNameView.setText((CharSequence)fragment.getString(R.string.apr));
         break;
      case 4:
         monthNameView.setText((CharSequence)fragment.getString(R.string.may));
         break;
      case 5:
         monthNameView.setText((CharSequence)fragment.getString(R.string.jun));
         break;
      case 6:
         monthNameView.setText((CharSequence)fragment.getString(R.string.jul));
         break;
      case 7:
         monthNameView.setText((CharSequence)fragment.getString(R.string.aug));
         break;
      case 8:
         monthNameView.setText((CharSequence)fragment.getString(R.string.sep));
         break;
      case 9:
         monthNameView.setText((CharSequence)fragment.getString(R.string.oct));
         break;
      case 10:
         monthNameView.setText((CharSequence)fragment.getString(R.string.nov));
         break;
      case 11:
         monthNameView.setText((CharSequence)fragment.getString(R.string.dec));
      }

   }
}
