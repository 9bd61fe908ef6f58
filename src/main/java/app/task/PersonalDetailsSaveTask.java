package app.task;

import app.coverletter2.PersonalDetailCover;
import app.resignation.ResignationViewModel;
import model.ResignationLetter;

/**
 * Kind 0 (the default) saves a cover letter's personal details; kind 2 stores a resignation
 * letter's new title.
 */
public final class PersonalDetailsSaveTask extends KindRunnable {
    /**
     * Defaults to kind 0, the cover letter personal details insert.
     */
    public PersonalDetailsSaveTask(Object owner, Object payload) {
        this(owner, payload, 0);
    }

    public PersonalDetailsSaveTask(Object owner, Object payload, int kind) {
        super(owner, payload, kind);
    }

    @Override
    public void run() {
        // Kind 1 and every other kind do nothing.
        switch (this.kind) {
            case 0:
                ((DetailsViewModel) this.owner).dao.insertPersonalDetailCover((PersonalDetailCover) this.payload);
                return;
            case 2:
                ((ResignationViewModel) this.owner).dao.updateResignationLetter((ResignationLetter) this.payload);
                return;
        }
    }
}
