/*
 * Bound to one AwardViewModel and an int id. When run, it deletes interest rows through the view
 * model's dao with deleteInterestById, after checking the view model is not null. Nothing happens
 * at construction.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

public final class IntAction implements Runnable {
    public final AwardViewModel owner;
    public final int id;

    public IntAction(AwardViewModel awardViewModel, int id) {
        this.owner = awardViewModel;
        this.id = id;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AwardViewModel awardViewModel = this.owner;
        int cvId = this.id;
        Intrinsics.checkNotNullParameter(awardViewModel, "this$0");
        awardViewModel.dao.deleteInterestById(cvId);
    }
}
