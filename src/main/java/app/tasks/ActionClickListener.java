/*
 * Handles clicks for two activities, with the branch chosen by kind. Kind 0 queues an
 * ItemActionRunnable holding a new CoverLetter(0, "") on the cover letter view model's executor,
 * then sets the activity's generating flag. Any other kind opens a system share chooser with a
 * plain-text message and then logs the click through the settings screen's tracker. The owner is
 * cast to the activity type the kind expects, so pairing a kind with the wrong activity throws
 * ClassCastException on click.
 */
package app.tasks;

import android.content.Intent;
import android.view.View;

import com.talrenix.resumebuilder.professionalcv.activities.CoverLetters;
import com.talrenix.resumebuilder.professionalcv.activities.Settings;

import app.coverletter2.CoverLetter;
import app.notification.image.ScreenTracker;
import app.task.CoverLetterViewModel;
import app.task.WrappedActionRunnable;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Held as Object so one class can serve both activities; onClick casts it to CoverLetters or
     * Settings according to kind.
     */
    public final Object owner;

    public ActionClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.owner = activity;
    }

    // Kind 0 creates a new cover letter; any other kind shares an invitation from the settings screen.
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CoverLetters this_CoverLetters = (CoverLetters) owner;
                int defaultValue = CoverLetters.UNSET;
                Intrinsics.checkNotNullParameter(this_CoverLetters, "this$0");
                CoverLetter coverLetter = new CoverLetter(0, "");
                CoverLetterViewModel coverViewModel = this_CoverLetters.coverViewModel;
                if (coverViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("coverViewModel");
                    // throwUninitializedPropertyAccessException always throws; the throw null
                    // after it only ends the branch for the compiler.
                    throw null;
                } else {
                    coverViewModel.executor.execute(new app.task.ItemActionRunnable(coverViewModel, coverLetter, 0));
                    // Set after the task is queued; CoverLettersObserver checks this flag on the
                    // next list update to open the editor for the newest letter.
                    this_CoverLetters.generating = true;
                    return;
                }
            }
            default: {
                Settings this_Settings = (Settings) owner;
                int defaultValue = Settings.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this_Settings, "this$0");
                // Any failure to start the chooser is swallowed, so the analytics log below still
                // runs.
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", "Resume Builder");
                    // The message is passed through trimIndent before it is sent.
                    intent.putExtra("android.intent.extra.TEXT", StringsKt.trimIndent("\n            \nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=com.talrenix.resumebuilder.professionalcv\n            \n            \n            "));
                    this_Settings.startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception unused) {
                }
                ScreenTracker screenTracker = this_Settings.analytics;
                // Throws NullPointerException if the settings screen's analytics tracker was never
                // set.
                Intrinsics.checkNotNull(screenTracker);
                screenTracker.logScreenView("settings screen : invite friends clicked");
                return;
            }
        }
    }
}
