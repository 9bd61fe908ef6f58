package ka;

import java.util.function.Consumer;

/**
 * The writers assign iText 5's fields directly (a cell's padding, a table's locked width, an image's
 * alignment, ...). OpenPDF keeps those fields private, so each alias holds them as public fields and
 * hands the assigned ones to OpenPDF's setters when the object is put into a table, a cell, a
 * paragraph or the document.
 */
public interface FieldSync {
    void apply();

    /**
     * NaN means unset, so the setter is skipped and NaN never reaches OpenPDF.
     */
    static void put(float value, Consumer<Float> setter) {
        if (!Float.isNaN(value)) {
            setter.accept(value);
        }
    }

    /**
     * null means unset, and OpenPDF keeps its own value.
     */
    static <T> void put(T value, Consumer<T> setter) {
        if (value != null) {
            setter.accept(value);
        }
    }

    /**
     * Returns its argument so it can be used inline; other elements pass through untouched.
     */
    static <T> T applied(T element) {
        if (element instanceof FieldSync) {
            ((FieldSync) element).apply();
        }
        return element;
    }
}
