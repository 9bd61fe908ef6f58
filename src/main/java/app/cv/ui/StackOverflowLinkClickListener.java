package app.cv.ui;

import android.app.Dialog;

import com.talrenix.resumebuilder.professionalcv.R;

/**
 * The Stack Overflow row of the portfolio's link-type sheet.
 */
public final class StackOverflowLinkClickListener extends PortfolioLinkPreset {
    public StackOverflowLinkClickListener(PortfolioFragment fragment, Dialog dialog) {
        // The prefix ends at the users path, and the profile id is typed after it.
        super(fragment, dialog, "Stack Overflow", R.drawable.ic_stackoverflow, "https://stackoverflow.com/users/");
    }
}
