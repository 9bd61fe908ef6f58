package da;

import com.lowagie.text.Image;

/** R8-outlined: a new cell holding an image, with the given padding. */
public final class d_2 {
    private d_2() {
    }

    /**
     * Padding is set after construction, so it replaces any padding the constructor gave.
     */
    public static writer.Cell b(Image image, boolean fit, float padding) {
        writer.Cell cell = new writer.Cell(image, fit);
        cell.setPadding(padding);
        return cell;
    }
}
