package listeners;

import app.cv.Skill;

/**
 * Implemented by the skill tab; a row's edit button hands over the skill to load into the form.
 */
public interface SkillListener {
    /**
     * Receives the skill of the row whose edit button was pressed.
     */
    void onEditSkill(Skill skill);
}
