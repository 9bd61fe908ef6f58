package pdfmodel;

/** iText 5 Rectangle. */
public class PageSettings extends text.PageSettings {
    /**
     * The rectangle is passed through to text.PageSettings as it is.
     */
    public PageSettings(com.lowagie.text.Rectangle rectangle) {
        super(rectangle);
    }
}
