/*
 * Handles the rename button of the name-conflict dialog. If the target path equals the current
 * file, it only refreshes the row. Otherwise it appends (1), (2) and so on to the base name until
 * the path is free, renames the file and updates the row. The destination array is the one
 * RenameFileListener created, and this class overwrites its element, so the array ends up holding
 * the last path tried. The conflict dialog and the first rename dialog are closed in both
 * branches.
 */
package app.resume.ui;

import android.media.MediaScannerConnection;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

public final class RenameConflictListener implements View.OnClickListener {

    public final File current;
    public final File[] destination;
    public final SavedPdfAdapter adapter;
    public final SavedPdfAdapter.SavedPdfViewHolder holder;
    public final AlertDialog dialog1;
    public final AlertDialog dialog;

    public RenameConflictListener(File current, File[] destination, SavedPdfAdapter adapter, SavedPdfAdapter.SavedPdfViewHolder holder, AlertDialog dialog1, AlertDialog dialog) {
        this.current = current;
        this.destination = destination;
        this.adapter = adapter;
        this.holder = holder;
        this.dialog1 = dialog1;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // Renaming a file to its own name changes nothing on disk, but the row is refreshed and
        // the user still sees success.
        if (current.getAbsolutePath().equals(destination[0].getAbsolutePath())) {
            adapter.savedPdfList.set(holder.getAdapterPosition(), destination[0]);
            adapter.notifyItemChanged(holder.getAdapterPosition());
            Toast.makeText(adapter.context, "File Renamed", Toast.LENGTH_SHORT).show();
            dialog1.dismiss();
            dialog.dismiss();
        } else {
            String absolutePath = destination[0].getAbsolutePath();
            // The extension keeps its dot, as in ".pdf"; the base name is taken once before the
            // loop so numbers never stack.
            String extension = absolutePath.substring(destination[0].getAbsolutePath().lastIndexOf("."));
            int dotIndex = destination[0].getName().lastIndexOf('.');
            String baseName = destination[0].getName().substring(0, dotIndex);
            // Append an increasing number "(n)" until a free file name is found
            int i = 0;
            // For /d/cv.pdf the first try is /d/cv(1).pdf; if that exists, the name cv(1).pdf is
            // replaced by cv(2), giving /d/cv(2).pdf.
            do {
                i++;
                String numberedPath = destination[0].getAbsolutePath()
                        .replace(destination[0].getName(), baseName + "(" + i + ")") + extension;
                destination[0] = new File(numberedPath);
            } while (destination[0].exists());
            Toast toast;
            if (current.renameTo(destination[0])) {
                File after = destination[0];
                // Both the new and the old path are scanned, so the media index learns of the new
                // file and of the old one being gone.
                MediaScannerConnection.scanFile(adapter.context, new String[]{after.toString()}, null, null);
                MediaScannerConnection.scanFile(adapter.context, new String[]{current.toString()}, null, null);
                // The row keeps its place in the list but now points at the renamed file.
                adapter.savedPdfList.set(holder.getAdapterPosition(), destination[0]);
                adapter.notifyItemChanged(holder.getAdapterPosition());
                toast = Toast.makeText(adapter.context, "File Renamed", Toast.LENGTH_SHORT);
            } else {
                toast = Toast.makeText(adapter.context, "File Rename Failed", Toast.LENGTH_SHORT);
            }
            toast.show();
            dialog.dismiss();
            dialog1.dismiss();
        }
    }
}
