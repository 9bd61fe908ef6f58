package document;

/** iText 5 DocumentException. */
public class DrawException extends ka.k_2 {
    /**
     * The cause is handed to ka.k_2 unchanged.
     */
    public DrawException(Exception cause) {
        super(cause);
    }
}
