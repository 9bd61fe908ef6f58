/*
 * Inserts one PersonalDetail through a PersonalDetailViewModel's dao when run.
 * PersonalDetailAction queues it on that view model's executor when the lookup by id finds no
 * stored detail. Both references are null-checked before the insert.
 */
package app.viewmodel;

import app.cv.PersonalDetail;
import kotlin.jvm.internal.Intrinsics;

public final class PersonalDetailTask2 implements Runnable {
    public final PersonalDetailViewModel owner;
    public final PersonalDetail item;

    public PersonalDetailTask2(PersonalDetailViewModel personalDetailViewModel, PersonalDetail personalDetail) {
        this.owner = personalDetailViewModel;
        this.item = personalDetail;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PersonalDetailViewModel personalDetailViewModel = this.owner;
        PersonalDetail personalDetail = this.item;
        Intrinsics.checkNotNullParameter(personalDetailViewModel, "this$0");
        Intrinsics.checkNotNullParameter(personalDetail, "$personalDetail");
        personalDetailViewModel.dao.insertPersonalDetail(personalDetail);
    }
}
