/*
 * Handles the delete button on education rows and taps on promotion letter rows. Action 0 logs the
 * click and shows a delete confirmation dialog. Its delete button gets an EducationDeleteListener,
 * and its cancel button gets FormClickListener action 0, which only dismisses. Other actions log
 * the click, store the letter's id in the static TemplateData.selectedPromotionLetterId and start
 * CreatePromotionLetter.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.cv.Education;
import app.notification.image.ScreenTracker;
import promotion.PromotionLetter;
import app.render.TemplateData;
import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.activities.CreatePromotionLetter;
import app.ui.letters.PromotionLetterAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Delete and open handler; action 0 expects an EducationAdapter2 with an Education, every other
 * value a PromotionLetterAdapter with a PromotionLetter.
 */
public final class ItemOptionClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;  // 拥有成员的容器对象
    public final Object item;   // 目标成员对象

    public ItemOptionClickListener(RecyclerView.Adapter owner, Object item, int action) {
        this.action = action;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                EducationAdapter2 this$0 = (EducationAdapter2) owner;
                Education education = (Education) item;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(education, "$education");
                // analytics must be set before a click, or the null check throws and no dialog
                // appears.
                ScreenTracker screenTracker = this$0.analytics;
                Intrinsics.checkNotNull(screenTracker);
                screenTracker.logScreenView("cv education adapter : delete clicked");
                Context context = this$0.context;
                // context is assigned outside this listener; while it is still null the branch
                // throws UninitializedPropertyAccessException instead of showing the dialog.
                if (context != null) {
                    final Dialog dialog = new Dialog(context);
                    // Feature 1 is FEATURE_NO_TITLE. The window is then made full width with
                    // wrap-content height and a transparent background before show.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.delete_file_conformation_dalog);
                    Button btnCancel = dialog.findViewById(R.id.btn_cancel_rename_dialogue);
                    Button btnDelete = dialog.findViewById(R.id.btn_delete_dialog);
                    // The delete listener is given the adapter, the Education and the dialog; the
                    // cancel listener only dismisses the dialog.
                    btnDelete.setOnClickListener(new EducationDeleteListener(this$0, education, dialog));
                    btnCancel.setOnClickListener(new FormClickListener(dialog, 0));
                    Window window = dialog.getWindow();
                    Intrinsics.checkNotNull(window);
                    window.setLayout(-1, -2);
                    Window window2 = dialog.getWindow();
                    Intrinsics.checkNotNull(window2);
                    window2.setBackgroundDrawable(new ColorDrawable(0));
                    dialog.show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            default:
                PromotionLetterAdapter this$02 = (PromotionLetterAdapter) owner;
                PromotionLetter promotionLetter = (PromotionLetter) item;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(promotionLetter, "$promotionLetter");
                ScreenTracker screenTracker3 = this$02.logger;
                Intrinsics.checkNotNull(screenTracker3);
                screenTracker3.logScreenView("promotion letters adapter : promotion letter clicked");
                // The Intent below carries no extras, so this shared static field is the only
                // place this listener records which letter was chosen; a later tap overwrites it.
                TemplateData.selectedPromotionLetterId = promotionLetter.promotionId;
                Context context2 = this$02.context;
                if (context2 != null) {
                    // context is checked twice with the same outcome: null throws
                    // UninitializedPropertyAccessException, otherwise the activity starts from
                    // that context.
                    Intent intent = new Intent(context2, CreatePromotionLetter.class);
                    Context context3 = this$02.context;
                    if (context3 != null) {
                        context3.startActivity(intent);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
        }

    }
}
