package callbacks;

import app.cv.Project;

/**
 * Implemented by the project tab; a row's edit button hands over the project to load into the
 * form.
 */
public interface ProjectEditor {
    void editProject(Project project);

    /**
     * Forwards to editProject, so implementers need only provide editProject.
     */
    default void onEditClick(Project project) {
        editProject(project);
    }
}
