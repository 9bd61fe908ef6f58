/*
 * Bound to one SectionViewModel and an int id. When run, it calls deleteSectionById on that view
 * model's dao, after checking the view model is not null. Constructing it does no work.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

public final class IntTask implements Runnable {
    public final SectionViewModel owner;
    public final int id;

    public IntTask(SectionViewModel sectionViewModel, int id) {
        this.owner = sectionViewModel;
        this.id = id;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SectionViewModel sectionViewModel = this.owner;
        int cvId = this.id;
        Intrinsics.checkNotNullParameter(sectionViewModel, "this$0");
        sectionViewModel.dao.deleteSectionById(cvId);
    }
}
