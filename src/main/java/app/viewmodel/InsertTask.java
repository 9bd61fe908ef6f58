package app.viewmodel;

import androidx.lifecycle.AndroidViewModel;

/**
 * Stores a new item of a list tab: kind 0 an achievement, any other kind a skill.
 */
public final class InsertTask implements Runnable {
    public final int kind;
    public final AndroidViewModel owner;
    public final Object item;

    public InsertTask(AndroidViewModel owner, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            new PersonalDetailTask(this.owner, this.item, 0).run();
        } else {
            new ToastAction(this.owner, this.item, 1).run();
        }
    }
}
