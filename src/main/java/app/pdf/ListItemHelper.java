package app.pdf;

import com.lowagie.text.Element;

import ka.z;

/** Loop step: adds the entry to the list and advances the index. */
public final class ListItemHelper {
    /**
     * The item is added before the index moves. For example, index 4 with step 2 returns 6.
     */
    public static int advanceAfterListItem(Element item, z list, int index, int step) {
        list.d(item);
        return index + step;
    }
}
