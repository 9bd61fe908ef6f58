/*
 * Runs one of two unrelated jobs, picked by kind. Kind 0 casts the owner to EducationViewModel and
 * updates an Education through its dao. Every other kind builds a DeferredActionRunnable with kind
 * 2 from the same owner and item and runs it on the spot. The constructor takes any Object owner,
 * not only a view model, so the second path can receive a non-view-model owner.
 */
package app.viewmodel;

import app.cv.Education;
import app.task.DeferredActionRunnable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 updates an education entry. Any other kind saves the PdfViewActivity's PDF into
 * destination[0], as DeferredActionRunnable kind 2 does.
 */
public final class PdfSaveAction implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object item;

    public PdfSaveAction(Object owner, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only kind 0 is explicit, so 1 or any other value takes the delegating branch.
        switch (this.kind) {
            case 0:
                EducationViewModel educationViewModel = (EducationViewModel) this.owner;
                Education education = (Education) this.item;
                Intrinsics.checkNotNullParameter(educationViewModel, "this$0");
                Intrinsics.checkNotNullParameter(education, "$education");
                educationViewModel.dao.updateEducation(education);
                return;
            default:
                // Calls run directly instead of using an executor, so the save blocks whichever
                // thread is running this task.
                new DeferredActionRunnable(this.owner, this.item, 2).run();
                return;
        }
    }
}
