/*
 * A click listener shared by two adapters, with owner, target and extra cast differently for each
 * kind. For kind 0 it logs the click and builds a full-width confirmation dialog with a
 * transparent background. Its delete button gets an ExperienceDeleteListener and its cancel button
 * a DialogClickListener. For other kinds it queues six tasks for one promotion letter on the view
 * models' executors, then dismisses the dialog passed in as extra. The tasks are only submitted
 * here; when they run is up to the executors.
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

import java.util.Objects;

import app.ui.letters.PromotionLetterAdapter;
import app.cv.Experience;
import app.letters.PromotionDeleteTask;
import viewmodel.PromotionViewModel;
import viewmodel.PromotionLetterViewModel;
import app.notification.image.ScreenTracker;
import app.task.CvTemplateTask;
import app.task.PromotionDetailTask;
import app.task.PromotionRefreshTask;
import app.task.PromotionSaveTask;
import app.task.FileListRunnable;
import kotlin.jvm.internal.Intrinsics;
import promotion.PromotionLetter;

// Kind 0 handles the experience delete button; any other kind handles the promotion letter dialog.
public final class MultiClickListener3 implements View.OnClickListener {
    public final int kind;
    /**
     * An ExperienceAdapter for kind 0, a PromotionLetterAdapter for other kinds.
     */
    public final Object owner;
    public final Object target;
    /**
     * The row's view holder for kind 0; for other kinds, the open Dialog to close after queuing.
     */
    public final Object extra;

    /**
     * The parameter names fit kind 0; for other kinds item is a PromotionLetter and holder is a
     * Dialog.
     */
    public MultiClickListener3(RecyclerView.Adapter adapter, Object item, Object holder, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.target = item;
        this.extra = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ExperienceAdapter adapterExperience = (ExperienceAdapter) owner;
                Experience item = (Experience) target;
                ExperienceAdapter.ExperienceViewHolder holder = (ExperienceAdapter.ExperienceViewHolder) extra;
                Intrinsics.checkNotNullParameter(adapterExperience, "this$0");
                Intrinsics.checkNotNullParameter(item, "$experience");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                ScreenTracker tracker = adapterExperience.eventLogger;
                // Throws NullPointerException if the adapter's eventLogger was never set.
                Intrinsics.checkNotNull(tracker);
                tracker.logScreenView("cv experience adapter : delete clicked");
                Context context = adapterExperience.context;
                // With a null context the click throws an uninitialized-property exception instead
                // of opening the dialog.
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                } else {
                    Dialog dialog = new Dialog(context);
                    // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before
                    // setContentView.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.delete_file_conformation_dalog);
                    Button cancelBtn = (Button) dialog.findViewById(R.id.btn_cancel_rename_dialogue);
                    Button deleteBtn = (Button) dialog.findViewById(R.id.btn_delete_dialog);
                    deleteBtn.setOnClickListener(new ExperienceDeleteListener(adapterExperience, item, dialog));
                    cancelBtn.setOnClickListener(new DialogClickListener(dialog, 0));
                    Window window = dialog.getWindow();
                    Intrinsics.checkNotNull(window);
                    // -1 is MATCH_PARENT and -2 is WRAP_CONTENT: the dialog spans the full width
                    // and its height fits its content.
                    window.setLayout(-1, -2);
                    Window window2 = dialog.getWindow();
                    Intrinsics.checkNotNull(window2);
                    // Transparent so that the layout's own background shape is what shows.
                    window2.setBackgroundDrawable(new ColorDrawable(0));
                    dialog.show();
                    return;
                }
            }
            default: {
                PromotionLetterAdapter promotionLetterAdapter = (PromotionLetterAdapter) this.owner;
                PromotionLetter item = (PromotionLetter) this.target;
                Dialog dialog = (Dialog) this.extra;
                Intrinsics.checkNotNullParameter(promotionLetterAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$promotionLetter");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                PromotionViewModel promotionViewModel = promotionLetterAdapter.promotionViewModel;
                // If promotionViewModel is null, this throws NullPointerException before any task
                // is queued.
                Objects.requireNonNull(promotionViewModel);
                // The only task built from the letter object itself; the five tasks after it
                // receive only its promotionId.
                promotionViewModel.executor.execute(new FileListRunnable(promotionViewModel, item, 2));
                PromotionLetterViewModel viewModel = promotionLetterAdapter.viewModel;
                int promotionId = item.promotionId;
                // The remaining five tasks go to viewModel's executor one after another;
                // promotionId is read fresh each time but is always the same value.
                viewModel.executor.execute(new CvTemplateTask(viewModel, promotionId, 2));
                PromotionLetterViewModel viewModel2 = promotionLetterAdapter.viewModel;
                int promotionId2 = item.promotionId;
                viewModel2.executor.execute(new PromotionDetailTask(viewModel2, promotionId2, 1));
                PromotionLetterViewModel viewModel3 = promotionLetterAdapter.viewModel;
                int promotionId3 = item.promotionId;
                viewModel3.executor.execute(new PromotionSaveTask(viewModel3, promotionId3, 1));
                PromotionLetterViewModel viewModel4 = promotionLetterAdapter.viewModel;
                int promotionId4 = item.promotionId;
                viewModel4.executor.execute(new PromotionDeleteTask(viewModel4, promotionId4));
                PromotionLetterViewModel viewModel5 = promotionLetterAdapter.viewModel;
                int promotionId5 = item.promotionId;
                viewModel5.executor.execute(new PromotionRefreshTask(viewModel5, promotionId5, 1));
                // The dialog closes as soon as the tasks are submitted, without waiting for any of
                // them to finish.
                dialog.dismiss();
                return;
            }
        }
    }
}
