/*
 * Whenever a view it is attached to gains focus, passes the experience fragment's end-date field
 * to the fragment's handleFieldFocus; losing focus does nothing.
 */
package app.cv.ui;

import android.view.View;

import com.talrenix.resumebuilder.professionalcv.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class EndFieldFocusListener implements View.OnFocusChangeListener {
    public final ExperienceFragment owner;

    public EndFieldFocusListener(ExperienceFragment experienceFragment) {
        this.owner = experienceFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ExperienceFragment owner = this.owner;
        // The field passed is always tvEnd, whichever view actually gained focus.
        if (hasFocus) {
            MaterialAutoCompleteTextView endField = (MaterialAutoCompleteTextView) owner.findCachedView(R.id.tvEnd);
            owner.handleFieldFocus(endField);
        }
    }
}
