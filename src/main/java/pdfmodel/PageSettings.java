package pdfmodel;

/** iText 5 Rectangle. */
public class PageSettings extends text.PageSettings {
    public PageSettings(float llx, float lly, float urx, float ury) {
        super(llx, lly, urx, ury);
    }

    public PageSettings(com.lowagie.text.Rectangle rectangle) {
        super(rectangle);
    }
}
