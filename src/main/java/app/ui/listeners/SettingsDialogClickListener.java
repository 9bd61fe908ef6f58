/*
 * One click handler for five actions chosen by type, casting target to the class each action
 * expects, so the caller must pair type and target. 0 and 1 only dismiss a Dialog or an
 * AlertDialog. 2 leaves the interest form in InterestFragment and resets it. 3 builds and shows a
 * day, month and year picker for the resignation submission date. Any other value opens an email
 * chooser from the Settings screen.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.activities.Settings;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Calendar;
import java.util.Objects;

import app.coverletter.PickerTextListener;
import app.coverletter.PickerValueTextListener;
import app.cv.ui.InterestFragment;
import app.notification.image.ScreenTracker;
import app.render.TemplateData;
import app.resignation.DateSetClickListener;
import app.cv.ui.MonthPickerListener;
import app.resignation.OpeningDetailsResignationFragment;

public final class SettingsDialogClickListener implements View.OnClickListener {
   // Selects which of the click actions below this listener performs.
   public final int type;
   /**
    * Its class depends on type; a mismatch throws ClassCastException when clicked.
    */
   public final Object target;

   public SettingsDialogClickListener(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch (type) {
      case 0: {
         Dialog dialog = (Dialog) this.target;
         dialog.dismiss();
         return;
      }
      case 1: {
         AlertDialog alertDialog = (AlertDialog) this.target;
         alertDialog.dismiss();
         return;
      }
      case 2: {
         InterestFragment fragment = (InterestFragment) this.target;
         fragment.interests.size();
         ((ScrollView) fragment.findCachedViewById(R.id.scrollView_form_interest)).setVisibility(View.GONE);
         ((ConstraintLayout) fragment.findCachedViewById(R.id.cl_interest_list)).setVisibility(View.VISIBLE);
         // Switches the save button label from Update back to Save when the form is closed.
         if (Objects.equals(((Button) fragment.findCachedViewById(R.id.btnSaveInterest)).getText(), "Update")) {
            ((Button) fragment.findCachedViewById(R.id.btnSaveInterest)).setText("Save");
         }
         ((TextInputEditText) fragment.findCachedViewById(R.id.etInterest)).setError(null);
         Editable text = ((TextInputEditText) fragment.findCachedViewById(R.id.etInterest)).getText();
         // getText can return null on an EditText, so clear is only called on a real buffer.
         if (text != null) {
            text.clear();
         }
         Context context = fragment.requireContext();
         TextInputEditText interestInput = (TextInputEditText) fragment.findCachedViewById(R.id.etInterest);
         // Hides the keyboard tied to the interest field, using the fragment's context.
         fragment.hideKeyboard(context, interestInput);
         return;
      }
      case 3: {
         OpeningDetailsResignationFragment fragment = (OpeningDetailsResignationFragment) this.target;
         // requireActivity throws IllegalStateException if the fragment is not attached when
         // clicked.
         FragmentActivity activity = fragment.requireActivity();
         MaterialAutoCompleteTextView dateField = (MaterialAutoCompleteTextView) fragment.findCachedViewById(R.id.tvSubmissionDateOpeningDetailsResignation);
         // The keyboard is hidden before the picker dialog appears, so it does not cover it.
         fragment.hideKeyboard(activity, dateField);
         // The same view as dateField; it is handed to DateSetClickListener as the field to fill.
         MaterialAutoCompleteTextView submissionDateView = (MaterialAutoCompleteTextView) fragment.findCachedViewById(R.id.tvSubmissionDateOpeningDetailsResignation);
         AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
         // Inflated with no parent, because the AlertDialog provides the container through
         // setView.
         View dialogView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.date_picker_with_day_dialogue, null);
         NumberPicker dayPicker = (NumberPicker) dialogView.findViewById(R.id.dayPicker);
         NumberPicker monthPicker = (NumberPicker) dialogView.findViewById(R.id.monthPicker);
         NumberPicker yearPicker = (NumberPicker) dialogView.findViewById(R.id.yearPicker);
         TextView dayText = (TextView) dialogView.findViewById(R.id.tvDay);
         TextView monthText = (TextView) dialogView.findViewById(R.id.tvMonth);
         TextView yearText = (TextView) dialogView.findViewById(R.id.tvYear);
         dayPicker.setMinValue(1);
         // The day range is fixed at 1 to 31 for every month.
         dayPicker.setMaxValue(31);
         // Years 1960 to the current year with 2022 preselected; the labels below start at the same
         // 1, first month, 2022.
         yearPicker.setMinValue(1960);
         yearPicker.setMaxValue(Calendar.getInstance().get(Calendar.YEAR));
         yearPicker.setValue(2022);
         dayText.setText("1");
         monthText.setText(fragment.getString(R.string.jan));
         yearText.setText("2022");
         // Month indices run from 0 to length - 1 and show the matching names. With 12 names the
         // range is 0 to 11, and index 0 shows monthNames[0].
         String[] monthNames = TemplateData.monthNames;
         // The max is set from the same array as the displayed values. NumberPicker needs at least
         // max - min + 1 displayed entries.
         monthPicker.setMaxValue(monthNames.length - 1);
         monthPicker.setMinValue(0);
         monthPicker.setDisplayedValues(monthNames);
         Button setButton = (Button) dialogView.findViewById(R.id.btnSet);
         Button cancelButton = (Button) dialogView.findViewById(R.id.btnCancel);
         builder.setView(dialogView);
         AlertDialog dialog = builder.create();
         Window window = dialog.getWindow();
         // Transparent window background, so only the inflated layout is visible.
         window.setBackgroundDrawable(new ColorDrawable(0));
         // Each picker's listener updates its label. The labels, not the pickers, are what
         // DateSetClickListener receives along with the fragment and dialog.
         dayPicker.setOnValueChangedListener(new PickerValueTextListener(dayText));
         monthPicker.setOnValueChangedListener(new MonthPickerListener(monthText, fragment));
         yearPicker.setOnValueChangedListener(new PickerTextListener(yearText));
         // The dialog is created before these listeners, so the set button can dismiss it.
         setButton.setOnClickListener(new DateSetClickListener(submissionDateView, dayText, monthText, yearText, fragment, dialog));
         cancelButton.setOnClickListener(new GenerateButtonListener(dialog, 4));
         dialog.show();
         return;
      }
      default: {
         Settings settings = (Settings) this.target;
         // The Settings activity's analytics tracker logs the feedback click.
         ScreenTracker logger = settings.analytics;
         logger.logScreenView("settings screen : feedback clicked");
         // A SENDTO intent with a mailto URI is matched by email apps, and the subject extra
         // prefills the message.
         Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:feedback@mail.example"));
         intent.putExtra("android.intent.extra.SUBJECT", "Rating From App");
         // Wrapped in a chooser, so the user picks the email app each time rather than relying on
         // a saved default.
         settings.startActivity(Intent.createChooser(intent, "Send Us Email"));
         return;
      }
      }
   }
}
