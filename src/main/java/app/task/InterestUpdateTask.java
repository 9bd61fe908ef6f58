package app.task;

import app.coverletter2.BodyCover;
import app.cv.Interest;
import app.viewmodel.AwardViewModel;

/**
 * kind 0 stores a cover letter body (owner a DetailsViewModel); the other kinds write an interest
 * of the interest tab (owner an AwardViewModel): 1 deletes it, 2 stores a new one, 3 writes back
 * an edited one.
 */
public final class InterestUpdateTask implements Runnable {
    public final Object owner;
    public final Object item;
    public final int kind;

    public InterestUpdateTask(Object owner, Object item, int kind) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((DetailsViewModel) this.owner).dao.saveBodyCover((BodyCover) this.item);
                return;
            case 1:
                ((AwardViewModel) this.owner).dao.deleteInterest((Interest) this.item);
                return;
            case 2:
                ((AwardViewModel) this.owner).dao.saveInterest((Interest) this.item);
                return;
            default:
                ((AwardViewModel) this.owner).dao.updateInterest((Interest) this.item);
        }
    }
}
