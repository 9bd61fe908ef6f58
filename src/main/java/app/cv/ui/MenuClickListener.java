/*
 * Handles two unrelated clicks, chosen by kind. Kind 0 cancels editing in an achievement fragment;
 * any other kind opens the saved-PDF screen from the main activity and logs the click. The cancel
 * path restores the list or form view based on the current achievements and sets the save button
 * back to "Save". It then clears both text fields and their errors, hides the keyboard and moves
 * each cursor to the end of its field. The target is cast on every click, so it must match the
 * kind.
 */
package app.cv.ui;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.activities.MainActivity;
import com.talrenix.resumebuilder.professionalcv.activities.SavedPdfs;
import com.google.android.material.textfield.TextInputEditText;

import app.notification.image.ScreenTracker;
import kotlin.jvm.internal.Intrinsics;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Chooses the branch: 0 for achievement cancel, any other value for opening saved PDFs.
     */
    public final int kind;
    public final Object target;

    public MenuClickListener(Object obj, int kind) {
      this.kind = kind;
      this.target = obj;
    }

    @Override
    public final void onClick(View view) {
      switch (kind) {
        case 0:
          {
            // Cancel: return to the list if there is one and reset the form
            AchievementFragment fragment = (AchievementFragment) this.target;
            // The list appears only if achievements already exist.
            if (fragment.achievements.size() > 0) {
              ((ScrollView) fragment.findCachedView(R.id.scrollView_form_achievement)).setVisibility(View.GONE);
              ((ConstraintLayout) fragment.findCachedView(R.id.cl_achievement_list)).setVisibility(View.VISIBLE);
            } else {
              ((ScrollView) fragment.findCachedView(R.id.scrollView_form_achievement)).setVisibility(View.VISIBLE);
              ((ConstraintLayout) fragment.findCachedView(R.id.cl_achievement_list)).setVisibility(View.GONE);
            }
            // The button label is the only edit-mode marker; SaveClickListener updates when it
            // reads "Update", so resetting it makes the next save an insert.
            if (Intrinsics.areEqual(((Button) fragment.findCachedView(R.id.btnSaveAchievement)).getText(), "Update")) {
              ((Button) fragment.findCachedView(R.id.btnSaveAchievement)).setText("Save");
            }
            ((TextInputEditText) fragment.findCachedView(R.id.etTitle)).setError(null);
            ((TextInputEditText) fragment.findCachedView(R.id.etDesc)).setError(null);
            // getText may return null, so each clear is guarded.
            Editable titleText = ((TextInputEditText) fragment.findCachedView(R.id.etTitle)).getText();
            if (titleText != null) {
              titleText.clear();
            }
            Editable descText = ((TextInputEditText) fragment.findCachedView(R.id.etDesc)).getText();
            if (descText != null) {
              descText.clear();
            }
            // hideKeyboard runs once for each field; requireActivity throws IllegalStateException
            // if the fragment is not attached to an activity.
            FragmentActivity activity = fragment.requireActivity();
            TextInputEditText titleInput = (TextInputEditText) fragment.findCachedView(R.id.etTitle);
            fragment.hideKeyboard(activity, titleInput);
            FragmentActivity activity1 = fragment.requireActivity();
            TextInputEditText descInput = (TextInputEditText) fragment.findCachedView(R.id.etDesc);
            fragment.hideKeyboard(activity1, descInput);
            EditText titleField = (TextInputEditText) fragment.findCachedView(R.id.etTitle);
            Editable titleValue = ((TextInputEditText) fragment.findCachedView(R.id.etTitle)).getText();
            // checkNotNull throws NullPointerException if the text is null; after the clear above
            // the length is 0, so the cursor goes to the start.
            Intrinsics.checkNotNull(titleValue);
            titleField.setSelection(titleValue.length());
            EditText descField = (TextInputEditText) fragment.findCachedView(R.id.etDesc);
            Editable descValue = ((TextInputEditText) fragment.findCachedView(R.id.etDesc)).getText();
            Intrinsics.checkNotNull(descValue);
            descField.setSelection(descValue.length());
            return;
          }
        default:
          {
            MainActivity activity = (MainActivity) this.target;
            activity.startActivity(new Intent(activity, SavedPdfs.class));
            ScreenTracker tracker = activity.analytics;
            // The analytics tracker must already be set, or checkNotNull throws
            // NullPointerException before the click is logged.
            Intrinsics.checkNotNull(tracker);
            tracker.logScreenView("main screen : savedPdfs clicked");
            return;
          }
      }
    }
}
