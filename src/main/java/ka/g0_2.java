package ka;

/** iText 5 PageSize (ka.PageSize, document.PageSize, text.PageSize and pdfmodel.PageSize extend it): a is A4. */
public class g0_2 {
    /**
     * There is one shared instance; A4 and DEFAULT point to the same object, not to copies.
     */
    public static final pdfmodel.PageSettings a = new pdfmodel.PageSettings(com.lowagie.text.PageSize.A4);
    public static final pdfmodel.PageSettings A4 = a;
    public static final pdfmodel.PageSettings DEFAULT = a;
}
