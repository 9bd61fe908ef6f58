package app.viewmodel;

/**
 * Deletes every project of one CV; the CV list queues it when a whole CV is deleted.
 */
public final class ProjectDeleteTask implements Runnable {
    public final LanguageListViewModel owner;
    public final int id;

    /**
     * The id is fixed at construction, so each task clears one CV's projects.
     */
    public ProjectDeleteTask(LanguageListViewModel owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final void run() {
        this.owner.dao.deleteProjectById(this.id);
    }
}
