/*
 * Deletes one CV entry through a view model's DAO. Kind 0 casts the owner to EducationViewModel
 * and deletes an Education. Any other kind casts it to SkillViewModel and deletes a Skill. Owner
 * and item are stored as Object and cast only in run, so kind, view model and item must agree or
 * run throws ClassCastException before reaching the DAO.
 */
package app.viewmodel;

import androidx.lifecycle.AndroidViewModel;

import app.cv.Education;
import app.cv.Skill;
import kotlin.jvm.internal.Intrinsics;

public final class EducationSkillTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object item;

    public EducationSkillTask(AndroidViewModel owner, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only kind 0 is tested, so 1, -1 or any other value takes the skill branch.
        switch (this.kind) {
            case 0:
                EducationViewModel educationViewModel = (EducationViewModel) this.owner;
                Education education = (Education) this.item;
                Intrinsics.checkNotNullParameter(educationViewModel, "this$0");
                // Both values are null-checked before the delete, so a null item fails here and
                // not inside the DAO.
                Intrinsics.checkNotNullParameter(education, "$education");
                educationViewModel.dao.deleteEducation(education);
                return;
            default:
                SkillViewModel skillViewModel = (SkillViewModel) this.owner;
                Skill skill = (Skill) this.item;
                Intrinsics.checkNotNullParameter(skillViewModel, "this$0");
                Intrinsics.checkNotNullParameter(skill, "$skill");
                skillViewModel.dao.deleteSkill(skill);
                return;
        }
    }
}
