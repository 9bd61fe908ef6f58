package resignation;

import app.resignation.ResignationLetterViewModel;
import model.PersonalDetailResignation;

/**
 * Stores the personal details of a resignation letter; PersonalDetailTask queues it with kind 0
 * when the letter has none stored yet.
 */
public final class ResignationPersonalDetailTask implements Runnable {
    public final ResignationLetterViewModel owner;
    public final PersonalDetailResignation item;

    public ResignationPersonalDetailTask(ResignationLetterViewModel owner, PersonalDetailResignation item, int kind) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        // Inserts on whichever thread calls run(). The task schedules nothing itself, so the
        // caller chooses the thread.
        this.owner.dao.insertPersonalDetailResignation(this.item);
    }
}
