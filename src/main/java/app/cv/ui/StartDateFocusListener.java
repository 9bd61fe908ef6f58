/*
 * Opens a date picker for an ExperienceFragment's start-date field when that field gains focus.
 */
package app.cv.ui;

import android.view.View;

import com.talrenix.resumebuilder.professionalcv.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import kotlin.jvm.internal.Intrinsics;

public final class StartDateFocusListener implements View.OnFocusChangeListener {
    /**
     * Fragment whose tvStart view is looked up on each focus change.
     */
    public final ExperienceFragment fragment;

    public StartDateFocusListener(ExperienceFragment experienceFragment) {
        this.fragment = experienceFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        ExperienceFragment this$0 = this.fragment;
        int section = ExperienceFragment.NONE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Losing focus does nothing; only gaining focus calls showDatePicker with tvStart.
        if (hasFocus) {
            MaterialAutoCompleteTextView tvStart = (MaterialAutoCompleteTextView)this$0._$_findCachedViewById(R.id.tvStart);
            Intrinsics.checkNotNullExpressionValue(tvStart, "tvStart");
            this$0.showDatePicker(tvStart);
        }
    }
}
