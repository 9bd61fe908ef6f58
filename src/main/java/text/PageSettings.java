package text;

/** iText 5 Rectangle. */
public class PageSettings extends document.PageSettings {
    /**
     * Takes the size from an OpenPDF Rectangle through document.PageSettings.
     */
    public PageSettings(com.lowagie.text.Rectangle rectangle) {
        super(rectangle);
    }
}
