package app.helper;

/**
 * Implemented by the multi-tab editors; a tab calls it when its part is done so that the editor
 * shows the next tab.
 */
public interface CoverLetterHelper {
    /**
     * A tab calls this when its part is done; choosing and showing the next tab is the editor's
     * job.
     */
    void moveToNextTab();
}
