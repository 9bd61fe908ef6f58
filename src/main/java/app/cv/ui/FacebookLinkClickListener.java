package app.cv.ui;

import android.app.Dialog;

import com.talrenix.resumebuilder.professionalcv.R;

/**
 * The Facebook row of the portfolio's link-type sheet (kind 0, the only one its caller uses).
 */
public final class FacebookLinkClickListener extends PortfolioLinkPreset {
    /**
     * The prefix ends in a slash, so the user types only the profile name after it.
     */
    public FacebookLinkClickListener(PortfolioFragment fragment, Dialog dialog, int kind) {
        super(fragment, dialog, "Facebook", R.drawable.ic_facebook, "https://facebook.com/");
    }
}
