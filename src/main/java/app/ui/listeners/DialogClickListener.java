/*
 * Runs one of four click actions chosen by an integer code fixed at construction, casting target
 * to the type that branch expects. Code 0 dismisses a Dialog. Code 1 opens a day, month and year
 * picker dialog for an OpeningDetailCoverFragment's submission-date field. Code 2 sets a
 * SkillFragment's level and repaints its level colors, and any other code finishes an
 * InAppActivity. Only the code and the target are kept, so one instance can serve several views. A
 * target whose type does not match the code makes the cast throw ClassCastException on the first
 * click.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.activities.InAppActivity;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import app.render.TemplateData;
import app.coverletter.MonthPickerListener;
import app.coverletter.OpeningDateClickListener;
import app.coverletter.OpeningDetailCoverFragment;
import app.coverletter.PickerTextListener;
import app.coverletter.PickerValueTextListener;
import app.cv.ui.SkillFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    // Selects which of the click actions below this listener performs.
    public final int clickType;

    /**
     * The two arguments must agree, because target is later cast according to clickType; nothing
     * checks the pair here, so a mismatch only shows when onClick runs.
     */
    public DialogClickListener(Object target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }

    /**
     * Stored as Object because its type depends on clickType: a Dialog,
     * OpeningDetailCoverFragment, SkillFragment or InAppActivity.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Codes 0, 1 and 2 have their own branches; every other value, negative ones included,
        // takes the default branch.
        switch (this.clickType) {
            case 0:
                // Closes only the dialog given at construction; the view argument is not consulted
                // in any branch.
                Dialog dialog = (Dialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 1:
                OpeningDetailCoverFragment openingDetailCoverFragment = (OpeningDetailCoverFragment) this.target;
                int openingPosition = OpeningDetailCoverFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(openingDetailCoverFragment, "this$0");
                FragmentActivity activity = openingDetailCoverFragment.requireActivity();
                // The keyboard is hidden against the submission-date field before the picker
                // dialog is built and shown.
                MaterialAutoCompleteTextView materialAutoCompleteTextView = (MaterialAutoCompleteTextView) openingDetailCoverFragment.findCachedView(R.id.tvSubmissionDateOpeningDetailsCover);
                Intrinsics.checkNotNullExpressionValue(materialAutoCompleteTextView, "tvSubmissionDateOpeningDetailsCover");
                openingDetailCoverFragment.hideKeyboard(activity, materialAutoCompleteTextView);
                MaterialAutoCompleteTextView materialAutoCompleteTextView2 = (MaterialAutoCompleteTextView) openingDetailCoverFragment.findCachedView(R.id.tvSubmissionDateOpeningDetailsCover);
                Intrinsics.checkNotNullExpressionValue(materialAutoCompleteTextView2, "tvSubmissionDateOpeningDetailsCover");
                AlertDialog.Builder builder = new AlertDialog.Builder(openingDetailCoverFragment.requireContext());
                // Inflated with a null parent because the builder's setView attaches it. The
                // layout must hold the three pickers, three labels and two buttons looked up
                // below, or findViewById returns null and the next call on that view throws.
                View inflate = LayoutInflater.from(openingDetailCoverFragment.getContext()).inflate(R.layout.date_picker_with_day_dialogue, null);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…_with_day_dialogue, null)");
                NumberPicker numberPicker = (NumberPicker) inflate.findViewById(R.id.dayPicker);
                NumberPicker numberPicker2 = (NumberPicker) inflate.findViewById(R.id.monthPicker);
                NumberPicker numberPicker3 = (NumberPicker) inflate.findViewById(R.id.yearPicker);
                TextView textView = (TextView) inflate.findViewById(R.id.tvDay);
                TextView textView2 = (TextView) inflate.findViewById(R.id.tvMonth);
                TextView textView3 = (TextView) inflate.findViewById(R.id.tvYear);
                // Days run from 1 to 31 for every month; this dialog applies no per-month limit.
                numberPicker.setMinValue(1);
                numberPicker.setMaxValue(31);
                // Years are bounded 1960 to the current year and start at 2022; the labels are set to match
                // the picker's starting values.
                numberPicker3.setMinValue(1960);
                numberPicker3.setMaxValue(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR));
                numberPicker3.setValue(2022);
                textView.setText("1");
                textView2.setText(openingDetailCoverFragment.getString(R.string.jan));
                textView3.setText("2022");
                String[] monthNames = TemplateData.monthNames;
                // The month picker is zero-based and its range follows the month names, so twelve
                // names give values 0 to 11.
                numberPicker2.setMaxValue(monthNames.length - 1);
                numberPicker2.setMinValue(0);
                numberPicker2.setDisplayedValues(monthNames);
                Button button = (Button) inflate.findViewById(R.id.btnSet);
                Button button2 = (Button) inflate.findViewById(R.id.btnCancel);
                builder.setView(inflate);
                // create() builds the dialog without showing it, so its window can be styled and
                // the listeners attached before show() at the end.
                AlertDialog alertDialog = builder.create();
                Window window = alertDialog.getWindow();
                // getWindow() is checked non-null and throws NullPointerException otherwise. The
                // ColorDrawable with color 0 is fully transparent, so only the inflated layout's
                // own background is drawn.
                Intrinsics.checkNotNull(window);
                window.setBackgroundDrawable(new ColorDrawable(0));
                // Each picker gets a change listener built around the label it pairs with; the
                // month listener also receives the fragment.
                numberPicker.setOnValueChangedListener(new PickerValueTextListener(textView));
                numberPicker2.setOnValueChangedListener(new MonthPickerListener(textView2, openingDetailCoverFragment));
                numberPicker3.setOnValueChangedListener(new PickerTextListener(textView3));
                // The Set button's listener gets the submission-date field, the three labels, the
                // fragment and the dialog, but not the pickers themselves.
                button.setOnClickListener(new OpeningDateClickListener(materialAutoCompleteTextView2, textView, textView2, textView3, openingDetailCoverFragment, alertDialog));
                button2.setOnClickListener(new SettingsDialogClickListener(alertDialog, 1));
                alertDialog.show();
                return;
            case 2:
                SkillFragment skillFragment = (SkillFragment) this.target;
                int skillPosition = SkillFragment.NONE;
                Intrinsics.checkNotNullParameter(skillFragment, "this$0");
                // The stored level changes to 40 before the layout animation and the color update
                // run.
                skillFragment.selectedLevel = 40;
                skillFragment.animateLayout();
                // Of the five color arguments, the first two are purple_200 and the last three
                // graycolor, followed by the level's text label. Each color is resolved against
                // the activity, so the fragment must be attached or requireActivity throws
                // IllegalStateException.
                skillFragment.setSkillLevelUi(ContextCompat.getColor(skillFragment.requireActivity(), R.color.purple_200), ContextCompat.getColor(skillFragment.requireActivity(), R.color.purple_200), ContextCompat.getColor(skillFragment.requireActivity(), R.color.graycolor), ContextCompat.getColor(skillFragment.requireActivity(), R.color.graycolor), ContextCompat.getColor(skillFragment.requireActivity(), R.color.graycolor), "Advance Beginner");
                return;
            default:
                InAppActivity inAppActivity = (InAppActivity) this.target;
                int inAppIndex = InAppActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(inAppActivity, "this$0");
                inAppActivity.finish();
                return;
        }
    }
}
