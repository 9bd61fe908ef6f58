package app.repository;

import app.resignation.ResignationLetterViewModel;

/**
 * Deletes the employer and closing details of the resignation letter with the given id.
 */
public final class ClearResignationDataTask implements Runnable {
    public final ResignationLetterViewModel owner;
    public final int id;

    public ClearResignationDataTask(ResignationLetterViewModel owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final void run() {
        // Two separate DAO calls with no transaction here. If the second call fails, the employer
        // delete is not undone.
        this.owner.dao.deleteEmployerDetailResignationById(this.id);
        this.owner.dao.deleteClosingDetailResignationById(this.id);
    }
}
