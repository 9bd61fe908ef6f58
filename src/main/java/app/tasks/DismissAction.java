/*
 * Runnable that dismisses a PdfViewActivity's progress indicator when run. It does the same as
 * kind 0 of ActionRunnable, but the activity is held in a typed field.
 */
package app.tasks;

import com.talrenix.resumebuilder.professionalcv.activities.PdfViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DismissAction implements Runnable {
    public final PdfViewActivity activity;

    public DismissAction(PdfViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PdfViewActivity pdfViewActivity = activity;
        int defaultValue = PdfViewActivity.DEFAULT_VALUE;
        // A null activity fails here with Kotlin's null-parameter exception, which names it
        // this$0.
        Intrinsics.checkNotNullParameter(pdfViewActivity, "this$0");
        pdfViewActivity.dismissProgress();
    }
}
