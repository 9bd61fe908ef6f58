package app.cv.contracts;

import app.cv.Interest;

/**
 * Implemented by the interest tab; a row's edit button hands over the interest to load into the
 * form.
 */
public interface InterestActions {
    /**
     * This is the only method, so implementers may be given as a lambda.
     */
    void showInterestForm(Interest interest);
}
