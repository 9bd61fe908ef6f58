/*
 * When run, shows a short toast reading "File not Downloaded", with the held PdfViewActivity as
 * the toast's context.
 */
package app.tasks;

import android.widget.Toast;

import com.talrenix.resumebuilder.professionalcv.activities.PdfViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorToastAction implements Runnable {
    public final PdfViewActivity activity;

    public ErrorToastAction(PdfViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PdfViewActivity pdfViewActivity = activity;
        int defaultValue = PdfViewActivity.DEFAULT_VALUE;
        // A null activity throws here, so no toast is built.
        Intrinsics.checkNotNullParameter(pdfViewActivity, "this$0");
        Toast.makeText(pdfViewActivity, "File not Downloaded", Toast.LENGTH_SHORT).show();
    }
}
