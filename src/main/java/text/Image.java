package text;

/** iText 5 Image. */
public class Image extends document.Image {
    /**
     * Wraps an OpenPDF image through document.Image and sets nothing else.
     */
    public Image(com.lowagie.text.Image image) {
        super(image);
    }
}
