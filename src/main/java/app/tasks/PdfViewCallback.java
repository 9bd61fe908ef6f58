/*
 * Handles a Boolean activity result for PdfViewActivity. When the result is true and a pdfPath is
 * stored, it opens that path again. A false result or a null path does nothing.
 */
package app.tasks;

import androidx.activity.result.ActivityResultCallback;

import com.talrenix.resumebuilder.professionalcv.activities.PdfViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PdfViewCallback implements ActivityResultCallback {
    public final Object owner;

    public PdfViewCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityResult(Object result) {
        PdfViewActivity pdfViewActivity = (PdfViewActivity) owner;
        Boolean isGranted = (Boolean) result;
        int defaultCode = PdfViewActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(pdfViewActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(isGranted, "it");
        // A null result is rejected by the check above, so unboxing here never sees null.
        if (isGranted) {
            String str = pdfViewActivity.pdfPath;
            if (str != null) {
                pdfViewActivity.openPdf(str);
            }
        }
    }
}
