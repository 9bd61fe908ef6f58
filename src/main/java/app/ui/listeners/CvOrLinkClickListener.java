/*
 * Handles two clicks, chosen by kind. Kind 0 logs a CV item click on CvListAdapter and opens
 * CreateCv with the CV's cvId under "cv_id". Any other kind fills PortfolioFragment's link form
 * for Dribble: it sets the link-type icon and label, clears the label's error, prefills the
 * address, and focuses the field with the cursor at its end. It then dismisses the dialog passed
 * as payload. Each field is reached through findCachedView, so the fragment's views must already
 * exist.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;

import com.talrenix.resumebuilder.professionalcv.R;
import com.talrenix.resumebuilder.professionalcv.activities.CreateCv;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import app.notification.image.ScreenTracker;
import app.cv.Cv;
import app.cv.ui.PortfolioFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CvOrLinkClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public CvOrLinkClickListener(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        int kind = this.kind;
        // Any nonzero kind takes this branch, so owner must be a PortfolioFragment and payload a
        // Dialog.
        if(kind != 0) {
            PortfolioFragment fragment = (PortfolioFragment)this.owner;
            Dialog dialog = (Dialog)this.payload;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(dialog, "$dialog");
            ((ImageView)fragment.findCachedView(R.id.ivlinktype)).setImageResource(R.drawable.ic_dribbble);
            ((MaterialAutoCompleteTextView)fragment.findCachedView(R.id.tv_link_type)).setText("Dribble");
            ((MaterialAutoCompleteTextView)fragment.findCachedView(R.id.tv_link_type)).setError(null);
            ((TextInputEditText)fragment.findCachedView(R.id.etLinkPortfolio)).setText("https://dribble.com/");
            ((TextInputEditText)fragment.findCachedView(R.id.etLinkPortfolio)).requestFocus(4);
            TextInputEditText linkField = (TextInputEditText)fragment.findCachedView(R.id.etLinkPortfolio);
            Editable editable = ((TextInputEditText)fragment.findCachedView(R.id.etLinkPortfolio)).getText();
            // getText can return null, and this check throws in that case before setSelection
            // runs.
            Intrinsics.checkNotNull(editable);
            // Put the cursor after the prefilled address
            linkField.setSelection(editable.length());
            // The dialog is dismissed only after every form field has been set.
            dialog.dismiss();
        }
        else {
            CvListAdapter cvListAdapter = (CvListAdapter)this.owner;
            Cv cv = (Cv)this.payload;
            Intrinsics.checkNotNullParameter(cvListAdapter, "this$0");
            Intrinsics.checkNotNullParameter(cv, "$cv");
            ScreenTracker logger = cvListAdapter.logger;
            Intrinsics.checkNotNull(logger);
            logger.logScreenView("cvs adapter : cv item clicked");
            Intent intent = new Intent(cvListAdapter.requireContext(), CreateCv.class);
            // This path sends cv.cvId, the same field CvGenerateClickListener passes to
            // onGenerate.
            intent.putExtra("cv_id", cv.cvId);
            cvListAdapter.requireContext().startActivity(intent);
        }
    }
}
