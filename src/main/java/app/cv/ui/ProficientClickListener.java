/*
 * Sets a skill fragment to its "Proficient" level. It stores the value 80 in selectedLevel,
 * animates the layout, then passes the level marker colors and label to setSkillLevelUi.
 */
package app.cv.ui;

import android.view.View;

import com.talrenix.resumebuilder.professionalcv.R;

import compat.CompatDrawables;

public final class ProficientClickListener implements View.OnClickListener {
    public final SkillFragment owner;

    public ProficientClickListener(SkillFragment skillFragment) {
        this.owner = skillFragment;
    }

    @Override
    public final void onClick(View view) {
        SkillFragment owner = this.owner;
        // The level is stored before any UI change, so the animation and the marker update run
        // with the new value already set.
        owner.selectedLevel = 80;
        // Each color below calls requireActivity, which throws IllegalStateException if the
        // fragment is detached.
        owner.animateLayout();
        // First four level markers highlighted, the last one grayed out
        owner.setSkillLevelUi(CompatDrawables.getColor(owner.requireActivity(), R.color.purple_200),
                CompatDrawables.getColor(owner.requireActivity(), R.color.purple_200),
                CompatDrawables.getColor(owner.requireActivity(), R.color.purple_200),
                CompatDrawables.getColor(owner.requireActivity(), R.color.purple_200),
                CompatDrawables.getColor(owner.requireActivity(), R.color.graycolor), "Proficient");
    }
}
