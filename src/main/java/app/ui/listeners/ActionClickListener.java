/*
 * Handles clicks for two unrelated screens, picked by the action code given at construction. Code
 * 0 treats target as a PortfolioAdapter and extra as the Portfolio of the clicked row. Any other
 * code treats target as a PortfolioFragment and extra as an open Dialog. The constructor only
 * stores the three values and all casting and checking happens in onClick, so a mismatched target
 * or extra shows up as a ClassCastException or a failed null check at click time rather than at
 * creation.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.cv.Portfolio;
import app.cv.ui.PortfolioFragment;
import app.notification.image.ScreenTracker;

import com.talrenix.resumebuilder.professionalcv.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is the portfolio-row case and every other value is the
     * dialog case.
     */
    public final int action;
    public final Object target;
    public final Object extra;

    public ActionClickListener(Object target, Object extra, int action) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PortfolioAdapter portfolioAdapter = (PortfolioAdapter) this.target;
                Portfolio portfolio = (Portfolio) this.extra;
                // Both captured objects must be non-null; the Kotlin parameter check throws
                // otherwise.
                Intrinsics.checkNotNullParameter(portfolioAdapter, "this$0");
                Intrinsics.checkNotNullParameter(portfolio, "$portfolio");
                ScreenTracker logger = portfolioAdapter.logger;
                // logger is assigned outside this class, and a null logger makes this check throw
                // before the callback runs.
                Intrinsics.checkNotNull(logger);
                logger.logScreenView("cv portfolio adapter : delete clicked");
                // The click is forwarded to the adapter's callbacks with the row's Portfolio, so
                // the screen behind those callbacks decides what happens next.
                portfolioAdapter.portfolioCallbacks.editPortfolio(portfolio);
                return;
            default:
                PortfolioFragment portfolioFragment = (PortfolioFragment) this.target;
                Dialog dialog = (Dialog) this.extra;
                int unset = PortfolioFragment.UNSET;
                Intrinsics.checkNotNullParameter(portfolioFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                ((ImageView) portfolioFragment.findCachedView(R.id.ivlinktype)).setImageResource(R.drawable.ic_other);
                ((MaterialAutoCompleteTextView) portfolioFragment.findCachedView(R.id.tv_link_type)).setText("Personal Website");
                ((MaterialAutoCompleteTextView) portfolioFragment.findCachedView(R.id.tv_link_type)).setError(null);
                ((TextInputEditText) portfolioFragment.findCachedView(R.id.etLinkPortfolio)).setText("");
                ((TextInputEditText) portfolioFragment.findCachedView(R.id.etLinkPortfolio)).requestFocus(4);
                // By this point the link-type picker has been reset to Personal Website with its
                // icon and no error, and the link field has been emptied and focused. The cursor
                // is then moved to the end of the field's text, which is index 0 because the text
                // was just set to empty.
                EditText linkField = (TextInputEditText) portfolioFragment.findCachedView(R.id.etLinkPortfolio);
                Editable linkText = ((TextInputEditText) portfolioFragment.findCachedView(R.id.etLinkPortfolio)).getText();
                // getText can return null for an EditText; this check throws instead of passing
                // null on to length().
                Intrinsics.checkNotNull(linkText);
                linkField.setSelection(linkText.length());
                // The dialog is dismissed last, after every field update above has run.
                dialog.dismiss();
                return;
        }
    }
}
