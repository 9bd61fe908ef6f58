package app.database.observers;

import java.util.ArrayList;
import java.util.List;

/**
 * Refills a tab's item list from a new emission: the old list is emptied in place and a copy of
 * the emitted one takes its place.
 */
public final class ListMerger {
    private ListMerger() {
    }

    public static ArrayList merge(ArrayList items, List emitted) {
        // Clearing affects every holder of items, and the returned list is independent of emitted.
        items.clear();
        return new ArrayList<>(emitted);
    }
}
