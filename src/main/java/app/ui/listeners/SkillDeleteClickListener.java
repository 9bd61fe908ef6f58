/*
 * Asks for confirmation before deleting one skill: logs the click, builds a full-width dialog, and
 * wires its OK button to a ConfirmActionListener for the adapter and skill and its cancel button
 * to a listener given the dialog. Setting up the layout and showing the window are delegated to
 * DialogTextHelper and UiHelper.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.talrenix.resumebuilder.professionalcv.R;

import app.cv.Skill;
import app.notification.image.ScreenTracker;
import app.pdf.DialogTextHelper;
import app.pdf.UiHelper;

import kotlin.jvm.internal.Intrinsics;

public final class SkillDeleteClickListener implements View.OnClickListener {
    public final SkillsAdapter adapter;
    public final Skill skill;
    public final SkillsAdapter.SkillViewHolder holder;

    @Override
    public final void onClick(View view) {
        SkillDeleteClickListener self = this;

        ScreenTracker screenTracker = self.adapter.logger;
        // A null logger throws NullPointerException, and a null context below throws
        // UninitializedPropertyAccessException; in either case no dialog is created.
        Intrinsics.checkNotNull(screenTracker);
        screenTracker.logScreenView("cv skill adapter : Delete clicked");
        Context context = self.adapter.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            return;
        } else {
            Dialog dialog = new Dialog(context);

            // The helper's return value is cast to Button and used as the cancel button.
            Button btnCancel = (Button) DialogTextHelper.setupDialogView(dialog, 1, R.layout.delete_file_conformation_dalog, R.id.btn_cancel_rename_dialogue);

            // Looked up on the dialog after the helper call, so it comes from the layout the
            // helper was given.
            Button btnOk = (Button)dialog.findViewById(R.id.btn_delete_dialog);

            // The skill is only acted on when OK is pressed; the confirm listener gets the
            // adapter, skill and dialog with mode 0.
            btnOk.setOnClickListener(new ConfirmActionListener(self.adapter, self.skill, dialog, 0));
            btnCancel.setOnClickListener(new GenerateButtonListener(dialog, 0));

            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            Window window2 = dialog.getWindow();
            Intrinsics.checkNotNull(window2);
            // Width and height are set on the window before it is passed on with mode 0.
            UiHelper.showWindowDialog(0, window2, dialog);

            return;
        }
    }

    public SkillDeleteClickListener(SkillsAdapter adapter, Skill skill, SkillsAdapter.SkillViewHolder holder) {
        this.adapter = adapter;
        this.skill = skill;
        this.holder = holder;
    }
}
