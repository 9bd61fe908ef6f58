/*
 * One click listener class serves several screens: the variant chosen at construction decides what
 * the target is and what a click does. Variants 0 and 3 dismiss a dialog. Variant 1 hides the
 * keyboard on the resignation opening-details form and moves to the next tab, and variant 2
 * finishes CreateCv. Any other value opens the app's store page from Settings.
 */
package app.resume.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.helper.CoverLetterHelper;
import app.resignation.OpeningDetailsResignationFragment;
import app.notification.image.ScreenTracker;

import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.activities.CreateCv;
import com.talrenix.resumebuilder.professionalcv.activities.Settings;
import com.google.android.material.textfield.TextInputEditText;

public final class MultiActionClickListener implements View.OnClickListener {

    public final int variant;
    /**
     * Cast to the type the variant expects on every click; a target of the wrong type throws
     * ClassCastException at that point.
     */
    public final Object target;

    public MultiActionClickListener(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch (variant) {
            case 0 -> {
                AlertDialog dialog = (AlertDialog) target;
                dialog.dismiss();
            }
            case 1 -> {
                OpeningDetailsResignationFragment fragment = (OpeningDetailsResignationFragment) target;
                FragmentActivity activity = fragment.requireActivity();
                TextInputEditText salutation = (TextInputEditText) fragment.findCachedView(R.id.etOpeningSalutationOpeningDetailsResignation);
                // The keyboard is hidden for both text fields before switching tabs, whichever
                // field held focus.
                fragment.hideKeyboard(activity, salutation);
                FragmentActivity activity1 = fragment.requireActivity();
                TextInputEditText paragraph = (TextInputEditText) fragment.findCachedView(R.id.etOpeningParagraphOpeningDetailsResignation);
                fragment.hideKeyboard(activity1, paragraph);
                CoverLetterHelper navigator = fragment.navigator;
                // With no navigator set, the keyboard is still hidden but the tab stays the same.
                if (navigator != null) {
                    navigator.moveToNextTab();
                }
            }
            case 2 -> {
                CreateCv createCv = (CreateCv) target;
                createCv.finish();
            }
            case 3 -> {
                Dialog dialog = (Dialog) target;
                dialog.dismiss();
            }
            // Any variant other than 0 to 3 lands here, so the rate-us action is the fallback for
            // unknown values.
            default -> {
                Settings settings = (Settings) target;
                ScreenTracker tracker = settings.tracker;
                tracker.logScreenView("settings screen : rate us clicked");
                Uri uri = Uri.parse("market://details?id=" + settings.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store screen out of the back stack, and NEW_DOCUMENT with
                // MULTIPLE_TASK opens it as a separate task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    settings.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No store app installed: open the store page in a browser instead
                    settings.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + settings.getPackageName())));
                }
            }
        }
    }
}
