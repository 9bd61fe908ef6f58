package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Deletes the achievement at the given position off the caller's thread.
 */
public final class DaoIndexRunnable3 implements Runnable {
    public final AchievementViewModel owner;
    public final int position;

    public DaoIndexRunnable3(AchievementViewModel owner, int position) {
        this.owner = owner;
        this.position = position;
    }


    public final void run() {
        AchievementViewModel achievementViewModel = this.owner;
        int i = this.position;
        Intrinsics.checkNotNullParameter(achievementViewModel, "this$0");
        achievementViewModel.dao.deleteAchievementAt(i);
    }
}
