package app.ui.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.helper.CoverLetterHelper;
import app.promotion.LetterBodyFragment;

import com.talrenix.resumebuilder.professionalcv.R;

/**
 * The body tab's button of the promotion letter editor: hides the keyboard, then shows the next
 * tab.
 */
public final class ClickListener implements View.OnClickListener {
    public final Object target;

    /**
     * kind is ignored; the target must be a promotion LetterBodyFragment or onClick throws
     * ClassCastException.
     */
    public ClickListener(Object target, int kind) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        LetterBodyFragment fragment = (LetterBodyFragment) this.target;
        View body = fragment.findCachedView(R.id.etBodyPromotion);
        InputMethodManager inputMethodManager = (InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(body.getWindowToken(), 0);
        // With no navigator set, only the keyboard is hidden and the tab stays.
        CoverLetterHelper helper = fragment.navigator;
        if (helper != null) {
            helper.moveToNextTab();
        }
    }
}
