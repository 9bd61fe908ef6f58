package app.cv.contracts;

import app.cv.Certification;

/**
 * Implemented by the certification tab; a row's edit button hands over the certification to load
 * into the form.
 */
public interface CertificationFormContract {
    void showCertificationForm(Certification certification);

    /**
     * Forwards unchanged, so implementers override only showCertificationForm.
     */
    default void onEdit(Certification certification) {
        showCertificationForm(certification);
    }
}
