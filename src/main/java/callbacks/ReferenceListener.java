package callbacks;

import app.cv.Reference;

/**
 * Implemented by the reference tab; a row's edit button hands over the reference to load into the
 * form.
 */
public interface ReferenceListener {
    /**
     * Called with the reference object from the tapped row.
     */
    void editReference(Reference reference);
}
