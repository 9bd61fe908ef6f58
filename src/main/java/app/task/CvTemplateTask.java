package app.task;

import viewmodel.PromotionLetterViewModel;

/**
 * Kind 0 deletes the body of the cover letter with the given id; kind 2 the company details of
 * the promotion letter with the given id.
 */
public final class CvTemplateTask extends KindRunnable {
    public CvTemplateTask(Object owner, int letterId, int kind) {
        super(owner, letterId, kind);
    }

    @Override
    public void run() {
        // Kinds other than 0 and 2 do nothing. The int id is boxed into payload and read back by
        // the Integer cast.
        switch (this.kind) {
            case 0:
                ((DetailsViewModel) this.owner).dao.deleteBodyCoverById((Integer) this.payload);
                return;
            case 2:
                ((PromotionLetterViewModel) this.owner).dao.deleteCompanyDetailPromotionById((Integer) this.payload);
                return;
        }
    }
}
