/*
 * Runs one of two jobs selected by kind: kind 0 inserts an achievement through an
 * AchievementViewModel's DAO, and any other value stores a resignation letter's personal detail.
 * For the latter it checks, at run time, whether the DAO finds a resignation for the globally
 * selected letter id; if so it inserts the detail at once, otherwise it queues a
 * ResignationPersonalDetailTask of kind 0 on the view model's executor with the same detail.
 */
package app.viewmodel;

import androidx.lifecycle.AndroidViewModel;

import app.cv.Achievement;
import app.cv.dao.CvDao;
import app.render.TemplateData;
import model.PersonalDetailResignation;
import app.resignation.ResignationLetterViewModel;
import resignation.ResignationPersonalDetailTask;
import kotlin.jvm.internal.Intrinsics;

public final class PersonalDetailTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The view model and item must match kind; a wrong pair fails with ClassCastException only
     * when run casts them.
     */
    public PersonalDetailTask(AndroidViewModel viewModel, Object item, int i) {
        this.kind = i;
        this.first = viewModel;
        this.second = item;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AchievementViewModel achievementViewModel = (AchievementViewModel) this.first;
                Achievement achievement = (Achievement) this.second;
                Intrinsics.checkNotNullParameter(achievementViewModel, "this$0");
                Intrinsics.checkNotNullParameter(achievement, "$achievement");
                achievementViewModel.dao.insertAchievement(achievement);
                return;
            }
            default: {
                ResignationLetterViewModel resignationLetterViewModel = (ResignationLetterViewModel) this.first;
                PersonalDetailResignation personalDetailResignation =
                        (PersonalDetailResignation) this.second;
                Intrinsics.checkNotNullParameter(resignationLetterViewModel, "this$0");
                Intrinsics.checkNotNullParameter(personalDetailResignation, "$personalDetailResignation");
                CvDao cvDao = resignationLetterViewModel.dao;
                // TemplateData.selectedResignationLetterId is read when the task runs, not when it
                // was built, so a selection changed in between decides the branch.
                if (cvDao.findResignationByColor(TemplateData.selectedResignationLetterId) != null) {
                    resignationLetterViewModel.dao.insertPersonalDetailResignation(
                            personalDetailResignation);
                    return;
                } else {
                    // The follow-up task is handed to the executor rather than called, so it does
                    // not run within this call.
                    resignationLetterViewModel.executor.execute(
                            new ResignationPersonalDetailTask(
                                    resignationLetterViewModel,
                                    personalDetailResignation,
                                    0));
                }
                return;
            }
        }
    }
}
