package app.viewmodel;

/**
 * Deletes the personal details stored under a CV id.
 */
public final class PersonalDetailDeleteTask implements Runnable {
    public final PersonalDetailViewModel owner;
    public final int id;

    /**
     * The id is fixed at construction, so each task deletes one CV's details.
     */
    public PersonalDetailDeleteTask(PersonalDetailViewModel owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final void run() {
        this.owner.dao.deletePersonalDetailById(this.id);
    }
}
