/*
 * Runs one of two click actions chosen by an integer code, casting target and payload per branch.
 * Code 0 logs an edit on a ReferenceAdapter row and passes the Reference to the adapter's
 * callback. Any other code fills a PortfolioFragment's link form with a preset link type, icon and
 * address prefix, then closes the Dialog given as payload.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;

import com.talrenix.resumebuilder.professionalcv.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import app.cv.Reference;
import app.cv.ui.PortfolioFragment;
import app.notification.image.ScreenTracker;

import kotlin.jvm.internal.Intrinsics;

public final class ReferenceLinkClickListener implements View.OnClickListener {
    // Selects which of the click actions below this listener performs.
    public final int clickType;

    /**
     * payload is the row's Reference for code 0 and a Dialog for any other code.
     */
    public ReferenceLinkClickListener(Object target, Object payload, int clickType) {
        this.clickType = clickType;
        this.target = target;
        this.payload = payload;
    }

    public final Object target;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                ReferenceAdapter referenceAdapter = (ReferenceAdapter) this.target;
                Reference reference = (Reference) this.payload;
                Intrinsics.checkNotNullParameter(referenceAdapter, "this$0");
                Intrinsics.checkNotNullParameter(reference, "$reference");
                ScreenTracker tracker = referenceAdapter.tracker;
                // The adapter's tracker must be set, or checkNotNull throws NullPointerException
                // before the callback runs.
                Intrinsics.checkNotNull(tracker);
                tracker.logScreenView("cv reference adapter : edit clicked");
                referenceAdapter.callback.editReference(reference);
                return;
            default:
                PortfolioFragment portfolioFragment = (PortfolioFragment) this.target;
                Dialog dialog = (Dialog) this.payload;
                int unsetPosition = PortfolioFragment.UNSET;
                Intrinsics.checkNotNullParameter(portfolioFragment, "this$0");
                // The link-type icon and label are set, any earlier error on the type field is
                // cleared, and the link field is prefilled with the address prefix and focused.
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                ((ImageView) portfolioFragment.findCachedView(R.id.ivlinktype)).setImageResource(R.drawable.ic_youtube);
                ((MaterialAutoCompleteTextView) portfolioFragment.findCachedView(R.id.tv_link_type)).setText("YouTube");
                ((MaterialAutoCompleteTextView) portfolioFragment.findCachedView(R.id.tv_link_type)).setError(null);
                ((TextInputEditText) portfolioFragment.findCachedView(R.id.etLinkPortfolio)).setText("https://youtube.com/channel/");
                ((TextInputEditText) portfolioFragment.findCachedView(R.id.etLinkPortfolio)).requestFocus(4);
                TextInputEditText textInputEditText = (TextInputEditText) portfolioFragment.findCachedView(R.id.etLinkPortfolio);
                Editable text = ((TextInputEditText) portfolioFragment.findCachedView(R.id.etLinkPortfolio)).getText();
                Intrinsics.checkNotNull(text);
                // Moves the cursor to the end of the text so typing continues after the prefix;
                // the prefix is 28 characters, so the selection lands at 28. getText must be
                // non-null or checkNotNull throws.
                textInputEditText.setSelection(text.length());
                dialog.dismiss();
                return;
        }
    }
}
