package e0;

import com.lowagie.text.Image;

/** R8-outlined: scales an image to the given size and puts it in a new cell. */
public final class g_2 {
    private g_2() {
    }

    /**
     * image is scaled but the cell wraps cellImage; pass the same object to get a scaled cell.
     */
    public static writer.Cell c(ka.Image image, float width, float height, Image cellImage, boolean fit) {
        image.N(width, height);
        return new writer.Cell(cellImage, fit);
    }
}
