package document;

/** iText 5 Image. */
public class Image extends ka.Image {
    /**
     * Goes through ka.Image, which records the scaled width and height at construction.
     */
    public Image(com.lowagie.text.Image image) {
        super(image);
    }
}
