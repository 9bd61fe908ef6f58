/*
 * Handles a tap on a saved PDF's delete control by logging the tap and building a confirmation
 * dialog from the delete layout. The confirm button gets a DeleteFileListener that holds the file,
 * the row position read at tap time and the dialog. That listener later removes the row and
 * dismisses this same dialog, so the dialog is created here and closed there.
 */
package app.resume.ui;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import app.pdf.DialogTextHelper;
import app.pdf.UiHelper;
import app.notification.image.ScreenTracker;
import app.ui.listeners.MultiActionClickListener2;

import com.talrenix.resumebuilder.professionalcv.R;

import java.io.File;

public final class DeleteFileDialogListener implements View.OnClickListener {

    public final SavedPdfAdapter adapter;
    public final File file;
    public final SavedPdfAdapter.SavedPdfViewHolder holder;

    public DeleteFileDialogListener(SavedPdfAdapter adapter, File file, SavedPdfAdapter.SavedPdfViewHolder holder) {
        this.adapter = adapter;
        this.file = file;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        ScreenTracker tracker = adapter.logger;
        tracker.logScreenView("saved adapter : delete clicked");
        // Read once, when the dialog opens, and passed on, so the later deletion removes whichever
        // row held this file at that moment.
        int position = holder.getAdapterPosition();
        Dialog dialog = new Dialog(adapter.context);
        // The helper returns the cancel button from the inflated delete layout, so only the delete
        // button has to be looked up separately below.
        Button cancelButton = (Button) DialogTextHelper.setupDialogView(dialog, 1, R.layout.delete_file_conformation_dalog,
                R.id.btn_cancel_rename_dialogue);
        ((Button) dialog.findViewById(R.id.btn_delete_dialog)).setOnClickListener(new DeleteFileListener(adapter, file, position, dialog));
        cancelButton.setOnClickListener(new MultiActionClickListener2(dialog, 0));
        Window window = dialog.getWindow();
        // Stretches the dialog across the screen width while its height follows the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Window window1 = dialog.getWindow();
        UiHelper.showWindowDialog(0, window1, dialog);
    }
}
