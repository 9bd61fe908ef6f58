package callbacks;

import app.cv.Education;

/**
 * Implemented by the education tab; a row's edit button hands over the entry to load into the
 * form.
 */
public interface EducationListener {
    void editEducation(Education education);
}
