package app.repository;

import app.resignation.ResignationLetterViewModel;

/**
 * Deletes the personal details of the resignation letter with the given id.
 */
public final class DeleteResignationTask implements Runnable {
    public final ResignationLetterViewModel owner;
    public final int id;

    public DeleteResignationTask(ResignationLetterViewModel owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final void run() {
        // Only the personal details are deleted; the letter's other parts keep their rows.
        this.owner.dao.deletePersonalDetailResignationById(this.id);
    }
}
