package imageblocks;

import com.lowagie.text.Image;

/** A cell holding an image scaled to the given size (e0.g_2.c). */
public final class PdfImageBlock {
    private PdfImageBlock() {
    }

    /**
     * The cell wraps cellImage, not the scaled image, unless both are one object.
     */
    public static writer.Cell create(ka.Image image, float width, float height, Image cellImage, boolean fit) {
        return e0.g_2.c(image, width, height, cellImage, fit);
    }
}
