/*
 * Runs one of three jobs, picked by kind. Kind 0 inserts an Education through EducationViewModel's
 * dao, and kind 1 inserts a Skill through SkillViewModel's dao. Any other kind shows the localized
 * message of an Exception as a toast on a CreateCv activity. The owner is typed Object so that an
 * activity can be passed as well as a view model. Casts happen in run, so the kind must match the
 * owner and item.
 */
package app.viewmodel;

import android.widget.Toast;

import com.talrenix.resumebuilder.professionalcv.activities.CreateCv;

import app.cv.Education;
import app.cv.Skill;
import kotlin.jvm.internal.Intrinsics;

public final class ToastAction implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object item;

    public ToastAction(Object owner, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 and 1 are explicit, so 2 or any other value takes the toast branch.
        switch (this.kind) {
            case 0:
                EducationViewModel educationViewModel = (EducationViewModel) this.owner;
                Education education = (Education) this.item;
                Intrinsics.checkNotNullParameter(educationViewModel, "this$0");
                Intrinsics.checkNotNullParameter(education, "$education");
                educationViewModel.dao.insertEducation(education);
                return;
            case 1:
                SkillViewModel skillViewModel = (SkillViewModel) this.owner;
                Skill skill = (Skill) this.item;
                Intrinsics.checkNotNullParameter(skillViewModel, "this$0");
                Intrinsics.checkNotNullParameter(skill, "$skill");
                skillViewModel.dao.insertSkill(skill);
                return;
            default:
                CreateCv createCv = (CreateCv) this.owner;
                Exception e = (Exception) this.item;
                int defaultPosition = CreateCv.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(createCv, "this$0");
                // Both the activity and the exception must be non-null, or this fails before the
                // toast is built.
                Intrinsics.checkNotNullParameter(e, "$e");
                // Duration 0 equals Toast.LENGTH_SHORT. Toasts must be shown from a thread with a
                // Looper, normally the main thread, so this kind is not for the background
                // executors.
                Toast.makeText(createCv, e.getLocalizedMessage(), 0).show();
                return;
        }
    }
}
