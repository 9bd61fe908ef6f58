/*
 * Carries an AchievementViewModel and an id until run, then passes that id unchanged to
 * deleteAchievementAt on the view model's DAO, on whichever thread executes it.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Deletes the CV's achievements off the caller's thread.
 */
public final class DaoIndexRunnable3 implements Runnable {
    public final AchievementViewModel owner;
    public final int cvId;

    public DaoIndexRunnable3(AchievementViewModel owner, int cvId) {
        this.owner = owner;
        this.cvId = cvId;
    }


    public final void run() {
        AchievementViewModel achievementViewModel = this.owner;
        int cvId = this.cvId;
        // A null owner fails here, before any delete is attempted.
        Intrinsics.checkNotNullParameter(achievementViewModel, "this$0");
        achievementViewModel.dao.deleteAchievementAt(cvId);
    }
}
