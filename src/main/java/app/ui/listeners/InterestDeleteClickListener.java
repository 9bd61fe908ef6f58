/*
 * Asks for confirmation before an interest is deleted. The click is logged and a dialog is built
 * with the delete-confirmation layout and the adapter's saved context. Its delete button gets an
 * InterestDeleteListener carrying the adapter, the interest and the dialog. Its cancel button gets
 * a MultiActionClickListener with the dialog. Showing the dialog is left to
 * UiHelper.showWindowDialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.talrenix.resumebuilder.professionalcv.R;

import app.cv.Interest;
import app.notification.image.ScreenTracker;
import app.pdf.UiHelper;

public final class InterestDeleteClickListener implements View.OnClickListener {
    public final InterestAdapter owner;
    public final Interest interest;
    public final InterestAdapter.InterestViewHolder holder;

    public InterestDeleteClickListener(InterestAdapter owner, Interest interest, InterestAdapter.InterestViewHolder holder) {
        this.owner = owner;
        this.interest = interest;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ScreenTracker logger = owner.logger;
        logger.logScreenView("cv interest adapter : delete clicked");
        Context context = owner.context;
        // owner.context is set in the adapter's onCreateViewHolder, which always runs before any
        // row's button can be clicked.
        Dialog dialog = new Dialog(context);
        // Must come before setContentView, as Android requires window features to be requested
        // before content is set.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.delete_file_conformation_dalog);
        Button cancelButton = (Button) dialog.findViewById(R.id.btn_cancel_rename_dialogue);
        ((Button) dialog.findViewById(R.id.btn_delete_dialog)).setOnClickListener(new InterestDeleteListener(owner, interest, dialog));
        cancelButton.setOnClickListener(new MultiActionClickListener(dialog, 0));
        Window window = dialog.getWindow();
        // Match-parent width and wrap-content height.
        window.setLayout(-1, -2);
        window = dialog.getWindow();
        // The dialog is not shown here directly; the dialog and its window are passed to
        // UiHelper.showWindowDialog.
        UiHelper.showWindowDialog(0, window, dialog);
    }
}
