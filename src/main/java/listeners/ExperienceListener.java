package listeners;

import app.cv.Experience;

/**
 * Implemented by the experience tab; a row's edit button hands over the entry to load into the
 * form.
 */
public interface ExperienceListener {
    /**
     * Called once per click, with the entry of the row whose button was pressed.
     */
    void onEditExperience(Experience experience);
}
