/*
 * Confirms a deletion: removes the PDF and its cached preview image, drops the row from the
 * adapter list, and dismisses the confirmation dialog.
 */
package app.resume.ui;

import android.app.Dialog;
import android.view.View;

import java.io.File;

public final class DeleteFileListener implements View.OnClickListener {

    public final SavedPdfAdapter adapter;
    public final File file;
    public final int position;
    public final Dialog dialog;

    public DeleteFileListener(SavedPdfAdapter adapter, File file, int position, Dialog dialog) {
        this.adapter = adapter;
        this.file = file;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        File cacheDir = com.bumptech.glide.Glide.getPhotoCacheDir(adapter.context);
        // Preview image stored next to the PDF under the same name plus ".png"
        File preview = new File(cacheDir, file.getName() + ".png");
        // When the PDF cannot be deleted, nothing changes and the dialog stays open; the result of
        // deleting the preview is ignored.
        if (file.delete()) {
            preview.delete();
            adapter.savedPdfList.remove(position);
            // Notifies a removal of exactly one row at the position captured when the dialog
            // opened.
            adapter.notifyItemRangeRemoved(position, 1);
            // Once the last item is gone, the empty list is swapped for the animation view.
            if (adapter.savedPdfList.size() < 1) {
                adapter.animationView.setVisibility(View.VISIBLE);
                adapter.recyclerView.setVisibility(View.GONE);
            }
            dialog.dismiss();
        }
    }
}
