/*
 * Updates one Skill through a SkillViewModel's dao when run. Skill inserts go through ToastAction
 * kind 1, and deletes go through EducationSkillTask and IndexedTaskTwo. Both references are
 * null-checked first.
 */
package app.viewmodel;

import app.cv.Skill;
import kotlin.jvm.internal.Intrinsics;

public final class SkillTask implements Runnable {
    public final SkillViewModel owner;
    public final Skill item;

    public SkillTask(SkillViewModel skillViewModel, Skill skill) {
        this.owner = skillViewModel;
        this.item = skill;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SkillViewModel skillViewModel = this.owner;
        Skill skill = this.item;
        Intrinsics.checkNotNullParameter(skillViewModel, "this$0");
        Intrinsics.checkNotNullParameter(skill, "$skill");
        skillViewModel.dao.updateSkill(skill);
    }
}
