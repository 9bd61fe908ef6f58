package app.task;

import app.coverletter2.BodyCover;
import app.cv.Interest;
import app.viewmodel.AwardViewModel;

/**
 * Kind 0 saves a cover letter's body; kind 1 deletes a CV interest.
 */
public final class InterestUpdateTask extends KindRunnable {
    public InterestUpdateTask(Object owner, Object payload, int kind) {
        super(owner, payload, kind);
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                ((DetailsViewModel) this.owner).dao.saveBodyCover((BodyCover) this.payload);
                return;
            case 1:
                ((AwardViewModel) this.owner).dao.deleteInterest((Interest) this.payload);
                return;
        }
    }
}
