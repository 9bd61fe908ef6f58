/*
 * Ad callback for PdfViewActivity whose two overrides, q and s, both call continueAfterAd, so the
 * activity proceeds whichever of them fires.
 */
package app.tasks;

import androidx.fragment.app.x_2;

import com.talrenix.resumebuilder.professionalcv.activities.PdfViewActivity;

public final class PdfViewAdCallback extends x_2 {
    public final PdfViewActivity activity;

    public PdfViewAdCallback(PdfViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void q() {
        PdfViewActivity.continueAfterAd(activity);
    }

    @Override
    public void s(r5.a_2 error) {
        // The error argument is ignored.
        PdfViewActivity.continueAfterAd(activity);
    }
}
