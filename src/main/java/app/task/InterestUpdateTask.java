package app.task;

import app.coverletter2.BodyCover;
import app.cv.Interest;
import app.viewmodel.AwardViewModel;

/**
 * Kind 0 saves a cover letter's body (owner a DetailsViewModel); the other kinds write an interest
 * of the interest tab (owner an AwardViewModel): 1 deletes it, 2 stores a new one, 3 writes back an
 * edited one.
 */
public final class InterestUpdateTask extends KindRunnable {
    public InterestUpdateTask(Object owner, Object payload, int kind) {
        super(owner, payload, kind);
    }

    @Override
    public void run() {
        // Every kind above 2, and any negative kind, takes the default branch and updates an
        // interest. Only 0, 1 and 2 pick the other writes.
        switch (this.kind) {
            case 0:
                ((DetailsViewModel) this.owner).dao.saveBodyCover((BodyCover) this.payload);
                return;
            case 1:
                ((AwardViewModel) this.owner).dao.deleteInterest((Interest) this.payload);
                return;
            case 2:
                ((AwardViewModel) this.owner).dao.saveInterest((Interest) this.payload);
                return;
            default:
                ((AwardViewModel) this.owner).dao.updateInterest((Interest) this.payload);
        }
    }
}
