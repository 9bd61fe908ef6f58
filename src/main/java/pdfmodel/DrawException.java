package pdfmodel;

/** iText 5 DocumentException. */
public class DrawException extends document.DrawException {
    /**
     * The cause is passed to document.DrawException unchanged.
     */
    public DrawException(Exception cause) {
        super(cause);
    }
}
