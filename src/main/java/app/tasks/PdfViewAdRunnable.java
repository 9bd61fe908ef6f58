/*
 * Runnable that clears the PdfViewActivity's progress indicator, then asks ActivityShareHelper to
 * show an ad. It passes a PdfViewAdCallback, so the activity afterwards continues through
 * continueAfterAd.
 */
package app.tasks;

import com.talrenix.resumebuilder.professionalcv.activities.PdfViewActivity;

import app.ads.ActivityShareHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PdfViewAdRunnable implements Runnable {
    public final PdfViewActivity activity;

    public PdfViewAdRunnable(PdfViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PdfViewActivity pdfViewActivity = activity;
        int defaultValue = PdfViewActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(pdfViewActivity, "this$0");
        // The indicator is dismissed first, so it is gone before the ad call is made.
        pdfViewActivity.dismissProgress();
        ActivityShareHelper.showAd(pdfViewActivity, 5, new PdfViewAdCallback(pdfViewActivity));
    }
}
