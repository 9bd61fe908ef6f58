/*
 * Handles clicks for two adapters, with an integer code choosing the action. Code 0 logs an edit
 * on an ExperienceAdapter row and hands the Experience to the adapter's edit listener. Any other
 * code logs a delete on a PromotionLetterAdapter row and opens a confirmation dialog for that
 * letter. target and item are cast per branch, so they must match the code or the click throws
 * ClassCastException.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.talrenix.resumebuilder.professionalcv.R;

import app.cv.Experience;
import promotion.PromotionLetter;
import app.notification.image.ScreenTracker;
import app.ui.letters.PromotionLetterAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ExperienceClickListener implements View.OnClickListener {
    // Selects which of the click actions below this listener performs.
    public final int clickType;

    /**
     * target is typed as an adapter but kept as Object; item is the model object of the clicked
     * row.
     */
    public ExperienceClickListener(RecyclerView.Adapter target, Object item, int clickType) {
        this.clickType = clickType;
        this.target = target;
        this.item = item;
    }

    public final Object target;
    public final Object item;

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                ExperienceAdapter experienceAdapter = (ExperienceAdapter) this.target;
                Experience experience = (Experience) this.item;
                Intrinsics.checkNotNullParameter(experienceAdapter, "this$0");
                Intrinsics.checkNotNullParameter(experience, "$experience");
                ScreenTracker tracker = experienceAdapter.eventLogger;
                // The adapter's eventLogger must be set before any click, or checkNotNull throws
                // NullPointerException.
                Intrinsics.checkNotNull(tracker);
                tracker.logScreenView("cv experience adapter : edit clicked");
                // Only the log entry and the hand-off happen here; the edit itself is left to
                // editListener.
                experienceAdapter.editListener.onEditExperience(experience);
                return;
            default:
                PromotionLetterAdapter promotionLetterAdapter = (PromotionLetterAdapter) this.target;
                PromotionLetter promotionLetter = (PromotionLetter) this.item;
                Intrinsics.checkNotNullParameter(promotionLetterAdapter, "this$0");
                Intrinsics.checkNotNullParameter(promotionLetter, "$promotionLetter");
                ScreenTracker tracker2 = promotionLetterAdapter.logger;
                Intrinsics.checkNotNull(tracker2);
                tracker2.logScreenView("promotion letters adapter : delete clicked");
                Context context = promotionLetterAdapter.context;
                // The adapter's context must already be set; if it is not, an
                // UninitializedPropertyAccessException naming it is thrown before any dialog is
                // made.
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                Dialog dialog = new Dialog(context);
                // Feature 1 is Window.FEATURE_NO_TITLE, requested before setContentView as the
                // platform requires.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.delete_file_conformation_dalog);
                Button button = dialog.findViewById(R.id.btn_cancel_rename_dialogue);
                Button button2 = dialog.findViewById(R.id.btn_delete_dialog);
                // Code 1 picks the promotion-letter branch in MultiClickListener3; the letter is
                // removed only from there, never here.
                button2.setOnClickListener(new MultiClickListener3(promotionLetterAdapter, promotionLetter, dialog, 1));
                // The cancel button uses DialogClickListener with code 0, which only dismisses
                // this dialog.
                button.setOnClickListener(new DialogClickListener(dialog, 0));
                Window window = dialog.getWindow();
                Intrinsics.checkNotNull(window);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and content
                // height. The transparent background set next lets the layout's own shape show.
                window.setLayout(-1, -2);
                Window window2 = dialog.getWindow();
                Intrinsics.checkNotNull(window2);
                window2.setBackgroundDrawable(new ColorDrawable(0));
                dialog.show();
                return;
        }
    }
}
