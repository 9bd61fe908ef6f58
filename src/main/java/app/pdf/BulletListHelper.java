package app.pdf;

import com.lowagie.text.Element;

import ka.z;

/** Loop step: adds the entry to the list and advances the index (ListItemHelper). */
public final class BulletListHelper {
    /**
     * Returns index + step, so a loop can take the result as its next index.
     */
    public static int addItem(Element item, z list, int index, int step) {
        return ListItemHelper.advanceAfterListItem(item, list, index, step);
    }
}
