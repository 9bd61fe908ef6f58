package ka;

/** iText 5 DocumentException. */
public class k_2 extends com.lowagie.text.DocumentException {
    public k_2(Exception cause) {
        super(cause);
    }

    public static k_2 of(com.lowagie.text.DocumentException e) {
        // An exception that is already a k_2 (d_2 included) is rethrown as it is, so it is never
        // wrapped twice.
        return e instanceof k_2 ? (k_2) e : new k_2(e);
    }
}
