package images;

import com.lowagie.text.Image;

/** A new cell holding an image, with the given padding (da.d_2.b). */
public final class ImageCellFactory {
    private ImageCellFactory() {
    }

    /**
     * Each call makes a new cell via da.d_2.b.
     */
    public static writer.Cell create(Image image, boolean fit, float padding) {
        return da.d_2.b(image, fit, padding);
    }
}
