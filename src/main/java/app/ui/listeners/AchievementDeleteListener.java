/*
 * Handles the delete button in an achievement dialog. A click builds a SavedPdfsRunnable from the
 * adapter's view model, the achievement and the code 0, and hands it to that view model's
 * executor. It then checks the adapter's achievement list: when the list has fewer than one entry,
 * the scroll view is shown and the placeholder hidden. Last, it dismisses the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.cv.Achievement;
import app.viewmodel.AchievementViewModel;
import app.viewmodel.SavedPdfsRunnable;

public final class AchievementDeleteListener
implements View.OnClickListener {
    public final Dialog dialog;
    public final AchievementAdapter owner;
    public final Achievement achievement;

    public AchievementDeleteListener(AchievementAdapter achievementAdapter, Achievement achievement, Dialog dialog) {
        this.owner = achievementAdapter;
        this.achievement = achievement;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AchievementAdapter achievementAdapter = this.owner;
        Achievement achievement = this.achievement;
        Dialog dialog = this.dialog;
        AchievementViewModel viewModel = achievementAdapter.dataSource;
        viewModel.executor.execute(new SavedPdfsRunnable(viewModel, achievement, 0));
        if (achievementAdapter.achievements.size() < 1) {
            achievementAdapter.scrollView.setVisibility(View.VISIBLE);
            achievementAdapter.placeholder.setVisibility(View.GONE);
        }
        dialog.dismiss();
    }
}
