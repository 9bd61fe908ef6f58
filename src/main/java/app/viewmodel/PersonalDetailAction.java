/*
 * Saves a PersonalDetail as an update or an insert. It looks up the stored detail by the
 * separately passed id. A match updates in place, and no match queues PersonalDetailTask2 on the
 * same view model's executor to insert it. Each run performs at most one of the two writes itself.
 */
package app.viewmodel;

import app.cv.PersonalDetail;
import kotlin.jvm.internal.Intrinsics;

public final class PersonalDetailAction implements Runnable {
    public final PersonalDetailViewModel owner;
    public final int id;
    public final PersonalDetail item;

    public PersonalDetailAction(PersonalDetailViewModel personalDetailViewModel, int id, PersonalDetail personalDetail) {
        this.owner = personalDetailViewModel;
        this.id = id;
        this.item = personalDetail;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PersonalDetailViewModel personalDetailViewModel = this.owner;
        int detailId = this.id;
        PersonalDetail personalDetail = this.item;
        Intrinsics.checkNotNullParameter(personalDetailViewModel, "this$0");
        // Both references are checked for null before any DAO call. The id is a primitive and
        // needs no check.
        Intrinsics.checkNotNullParameter(personalDetail, "$personalDetail");
        // Update the stored detail when one exists, otherwise insert it
        if (personalDetailViewModel.dao.getPersonalDetail(detailId) != null) {
            personalDetailViewModel.dao.updatePersonalDetail(personalDetail);
        } else {
            // The insert is queued rather than done inline. It has not happened when run returns.
            personalDetailViewModel.executor.execute(new PersonalDetailTask2(personalDetailViewModel, personalDetail));
        }
    }
}
