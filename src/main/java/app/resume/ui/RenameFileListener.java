/*
 * Applies the name typed in the rename dialog to a saved PDF and keeps the original extension. An
 * empty field only produces an error. If the new path is free, it renames the file, updates the
 * adapter row and reports the outcome in a toast. If the path is taken, it opens a conflict
 * dialog: its skip button only closes that dialog, and its rename button hands over to
 * RenameConflictListener.
 */
package app.resume.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.talrenix.resumebuilder.professionalcv.R;

import java.io.File;

public final class RenameFileListener implements View.OnClickListener {

    public final EditText editText;
    public final File file;
    public final AlertDialog dialog;
    public final SavedPdfAdapter adapter;
    public final SavedPdfAdapter.SavedPdfViewHolder holder;

    public RenameFileListener(EditText editText, File file, AlertDialog dialog, SavedPdfAdapter adapter, SavedPdfAdapter.SavedPdfViewHolder holder) {
        this.editText = editText;
        this.file = file;
        this.dialog = dialog;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        // Only a fully empty field is rejected; a name made of spaces passes on.
        if (editText.getText().toString().equals("")) {
            editText.setError("Enter New Name!");
        } else {
            String newName = editText.getText().toString();
            String absolutePath = file.getAbsolutePath();
            // The extension, with its dot, is taken from the last dot in the whole path, as in
            // ".pdf".
            String extension = absolutePath.substring(file.getAbsolutePath().lastIndexOf("."));
            File current = new File(file.getAbsolutePath());
            // A one-element array lets RenameConflictListener replace the destination while it
            // searches for a free name.
            File[] destination = new File[1];
            // The typed name replaces the old file name and the extension is appended, so
            // /d/cv.pdf with "resume" becomes /d/resume.pdf.
            String renamedPath = file.getAbsolutePath().replace(file.getName(), newName) + extension;
            destination[0] = new File(renamedPath);
            if (!destination[0].exists()) {
                Context context;
                String message;
                // On failure the rename dialog stays open, so the user can try another name.
                if (current.renameTo(destination[0])) {
                    dialog.dismiss();
                    adapter.savedPdfList.set(holder.getAdapterPosition(), destination[0]);
                    adapter.notifyItemChanged(holder.getAdapterPosition());
                    context = adapter.context;
                    message = "File Renamed";
                } else {
                    context = adapter.context;
                    message = "File Rename Failed";
                }
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            } else {
                // A file with the new name already exists: ask whether to skip or rename with a number
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
                View layout = LayoutInflater.from(adapter.context).inflate(R.layout.same_file_rename, null);
                TextView messageView = (TextView) layout.findViewById(R.id.message_renamefile);
                Button skipButton = (Button) layout.findViewById(R.id.btn_skip_renamefile);
                Button renameButton = (Button) layout.findViewById(R.id.btn_rename_renamefile);
                messageView.setText(android.support.v4.media.c_2.b("File or Folder with same name ( ")
                        .append(destination[0].getName()).append(" ) already exists...").toString());
                builder.setView(layout);
                AlertDialog conflictDialog = builder.create();
                Window window = conflictDialog.getWindow();
                // A transparent window background means only the inflated layout's own drawing
                // shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
                skipButton.setOnClickListener(new MultiActionClickListener(conflictDialog, 0));
                // Receives both dialogs so that a numbered rename can close the conflict dialog
                // and the rename dialog together.
                renameButton.setOnClickListener(new RenameConflictListener(current, destination, adapter, holder, conflictDialog, dialog));
                conflictDialog.show();
            }
        }
    }
}
