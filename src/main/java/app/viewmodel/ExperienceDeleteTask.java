package app.viewmodel;

import app.cv.Experience;

/**
 * Deletes one experience entry.
 */
public final class ExperienceDeleteTask implements Runnable {
    public final SectionViewModel owner;
    public final Experience item;

    public ExperienceDeleteTask(SectionViewModel owner, Experience item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        // The DAO call runs on whichever thread runs this task.
        this.owner.dao.deleteExperience(this.item);
    }
}
