/*
 * Behaves like PdfViewAdCallback: both q and s pass the held PdfViewActivity to continueAfterAd.
 */
package app.tasks;

import androidx.fragment.app.x_2;

import com.talrenix.resumebuilder.professionalcv.activities.PdfViewActivity;

public final class PdfViewAdListener extends x_2 {
    public final PdfViewActivity activity;

    public PdfViewAdListener(PdfViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void q() {
        PdfViewActivity.continueAfterAd(activity);
    }

    @Override
    public void s(r5.a_2 error) {
        // The error passed in is neither inspected nor logged.
        PdfViewActivity.continueAfterAd(activity);
    }
}
