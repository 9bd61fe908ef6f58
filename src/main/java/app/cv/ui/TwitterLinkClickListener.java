package app.cv.ui;

import android.app.Dialog;

import com.talrenix.resumebuilder.professionalcv.R;

/**
 * The Twitter row of the portfolio's link-type sheet.
 */
public final class TwitterLinkClickListener extends PortfolioLinkPreset {
    public TwitterLinkClickListener(PortfolioFragment fragment, Dialog dialog) {
        // The prefix ends in a slash, and the handle is typed after it.
        super(fragment, dialog, "Twitter", R.drawable.ic_twitter, "https://twitter.com/");
    }
}
