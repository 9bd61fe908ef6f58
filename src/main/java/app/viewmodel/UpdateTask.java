package app.viewmodel;

import androidx.lifecycle.AndroidViewModel;

import app.cv.Skill;

/**
 * Writes back an edited item of a list tab: kind 0 an achievement, any other kind a skill.
 */
public final class UpdateTask implements Runnable {
    public final int kind;
    public final AndroidViewModel owner;
    public final Object item;

    public UpdateTask(AndroidViewModel owner, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            new MessagingTaskRunnable(this.owner, this.item, 0).run();
        } else {
            new SkillTask((SkillViewModel) this.owner, (Skill) this.item).run();
        }
    }
}
