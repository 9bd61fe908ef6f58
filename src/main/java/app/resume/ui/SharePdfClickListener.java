/*
 * Opens the saved PDF in PdfViewActivity after logging the tap with the same text an ordinary open
 * uses. The intent carries the file's absolute path under "path" and "share" under "icon", and it
 * is started from the adapter's context.
 */
package app.resume.ui;

import android.content.Intent;
import android.view.View;

import app.notification.image.ScreenTracker;

import com.talrenix.resumebuilder.professionalcv.activities.PdfViewActivity;

import java.io.File;

public final class SharePdfClickListener implements View.OnClickListener {

    public final SavedPdfAdapter adapter;
    public final File file;

    public SharePdfClickListener(SavedPdfAdapter adapter, File file) {
        this.adapter = adapter;
        this.file = file;
    }

    @Override
    public final void onClick(View it) {
        ScreenTracker tracker = adapter.logger;
        tracker.logScreenView("saved adapter : pdf clicked");
        Intent intent = new Intent(adapter.context, PdfViewActivity.class);
        intent.putExtra("path", file.getAbsolutePath());
        intent.putExtra("icon", "share");
        adapter.context.startActivity(intent);
    }
}
