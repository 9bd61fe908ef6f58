/*
 * Handles three save-style clicks, chosen by kind. Kind 0 validates an achievement form: an empty
 * title or description gets an error on that field. Otherwise an Achievement built from the
 * trimmed text goes to the view model's executor, as an update with the fragment's editingId when
 * the button reads "Update", or with id 0 otherwise; the form is then cleared and replaced by the
 * list. Kind 1 hides the keyboard on a promotion opening-paragraph screen and moves its helper to
 * the next tab. Any other kind opens the settings screen with the dummy template and logs the
 * click.
 */
package app.cv.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.activities.MainActivity;
import com.talrenix.resumebuilder.professionalcv.activities.Settings;
import com.google.android.material.textfield.TextInputEditText;

import app.cv.Achievement;
import app.notification.image.ScreenTracker;
import app.promotion.OpeningDetailPromotionFragment;
import app.viewmodel.AchievementViewModel;
import app.viewmodel.MessagingTaskRunnable;
import app.viewmodel.PersonalDetailTask;
import app.helper.CoverLetterHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SaveClickListener implements View.OnClickListener {
    /**
     * Chooses the branch: 0 for achievement save, 1 for the promotion opening step, any other
     * value for settings.
     */
    public final int kind;
    public final Object target;

    public SaveClickListener(Object obj, int kind) {
      this.kind = kind;
      this.target = obj;
    }

    @Override
    public final void onClick(View view) {
      switch (kind) {
        case 0:
          {
            AchievementFragment fragment = (AchievementFragment) this.target;
            EditText field;
            String error;
            // The title is checked first, so when both fields are empty only the title gets an
            // error.
            if (TextUtils.isEmpty(String.valueOf(((TextInputEditText) fragment.findCachedView(R.id.etTitle)).getText()))) {
              field = (TextInputEditText) fragment.findCachedView(R.id.etTitle);
              error = "Enter Title";
            } else {
              if (!TextUtils.isEmpty(String.valueOf(((TextInputEditText) fragment.findCachedView(R.id.etDesc)).getText()))) {
                // The save button reads "Update" while an existing achievement is being edited
                if (Intrinsics.areEqual(((Button) fragment.findCachedView(R.id.btnSaveAchievement)).getText(), "Update")) {
                  AchievementViewModel viewModel = fragment.viewModel;
                  if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("achievementViewModel");
                    throw null;
                  }
                  // The update reuses editingId for the record, together with the current resume
                  // id.
                  int selectedId = fragment.editingId;
                  Integer resumeId = fragment.cvId;
                  // cvId must already be set, or checkNotNull throws NullPointerException before
                  // anything is saved.
                  Intrinsics.checkNotNull(resumeId);
                  int resumeIdValue = resumeId;
                  String title = StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) fragment.findCachedView(R.id.etTitle)).getText()))
                      .toString();
                  String description = StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) fragment.findCachedView(R.id.etDesc)).getText()))
                      .toString();
                  Achievement achievement = new Achievement(selectedId, resumeIdValue, title, description);
                  // The update runs on the view model's executor, so it may finish after this
                  // click handler returns.
                  viewModel.executor.execute(new MessagingTaskRunnable(viewModel, achievement, 0));
                  ((Button) fragment.findCachedView(R.id.btnSaveAchievement)).setText("Save");
                } else {
                  AchievementViewModel viewModel = fragment.viewModel;
                  if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("achievementViewModel");
                    throw null;
                  }
                  Integer resumeId = fragment.cvId;
                  Intrinsics.checkNotNull(resumeId);
                  int resumeIdValue = resumeId;
                  String title = StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) fragment.findCachedView(R.id.etTitle)).getText()))
                      .toString();
                  String description = StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) fragment.findCachedView(R.id.etDesc)).getText()))
                      .toString();
                  // Uses id 0 where the update branch uses editingId, and hands the record to
                  // PersonalDetailTask on the executor.
                  Achievement achievement = new Achievement(0, resumeIdValue, title, description);
                  viewModel.executor.execute(new PersonalDetailTask(viewModel, achievement, 0));
                }
                ((TextInputEditText) fragment.findCachedView(R.id.etTitle)).setError(null);
                ((TextInputEditText) fragment.findCachedView(R.id.etDesc)).setError(null);
                // The fields are cleared only after the Achievement has taken their trimmed text.
                Editable titleText = ((TextInputEditText) fragment.findCachedView(R.id.etTitle)).getText();
                if (titleText != null) {
                  titleText.clear();
                }
                Editable descText = ((TextInputEditText) fragment.findCachedView(R.id.etDesc)).getText();
                if (descText != null) {
                  descText.clear();
                }
                ((ScrollView) fragment.findCachedView(R.id.scrollView_form_achievement)).setVisibility(View.GONE);
                ((ConstraintLayout) fragment.findCachedView(R.id.cl_achievement_list)).setVisibility(View.VISIBLE);
                // The keyboard is hidden for each field in turn; requireActivity throws if the
                // fragment is detached.
                FragmentActivity activity = fragment.requireActivity();
                TextInputEditText titleInput = (TextInputEditText) fragment.findCachedView(R.id.etTitle);
                fragment.hideKeyboard(activity, titleInput);
                FragmentActivity activity1 = fragment.requireActivity();
                TextInputEditText descInput = (TextInputEditText) fragment.findCachedView(R.id.etDesc);
                fragment.hideKeyboard(activity1, descInput);
                return;
              }
              // Reached only when the title is filled and the description is empty.
              field = (TextInputEditText) fragment.findCachedView(R.id.etDesc);
              error = "Enter Description";
            }
            // Every failed check ends here, with the message shown on the first empty field.
            field.setError(error);
            return;
          }
        case 1:
          {
            OpeningDetailPromotionFragment fragment = (OpeningDetailPromotionFragment) this.target;
            FragmentActivity activity = fragment.requireActivity();
            TextInputEditText input = (TextInputEditText) fragment.findCachedView(R.id.etOpeningParagraphOpeningDetailsPromotion);
            fragment.hideKeyboard(activity, input);
            CoverLetterHelper helper = fragment.coverLetterHelper;
            // Without a helper, no tab change happens, but the keyboard has already been hidden.
            if (helper != null) {
              helper.moveToNextTab();
            }
            return;
          }
        default:
          {
            MainActivity activity = (MainActivity) this.target;
            Intent intent = new Intent(activity, Settings.class);
            // Extras pass the dummy template model and an "icon" string to the settings screen.
            intent.putExtra("template", activity.getCvDummyTemplateModel());
            intent.putExtra("icon", "use");
            activity.startActivity(intent);
            ScreenTracker tracker = activity.analytics;
            // The analytics tracker must be set, or checkNotNull throws NullPointerException after
            // the settings screen has been started.
            Intrinsics.checkNotNull(tracker);
            tracker.logScreenView("main screen : setting clicked");
            return;
          }
      }
    }
}
