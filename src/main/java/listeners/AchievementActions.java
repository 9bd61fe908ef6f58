package listeners;

import app.cv.Achievement;

/**
 * Implemented by the achievement tab; a row's edit button hands over the achievement to load into
 * the form.
 */
public interface AchievementActions {
    void onEditAchievement(Achievement achievement);

    /**
     * This default only forwards to onEditAchievement, so implementers override just that method.
     */
    default void onEditClicked(Achievement achievement) {
        onEditAchievement(achievement);
    }
}
