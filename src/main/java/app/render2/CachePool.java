/*
 * Holds rendered page parts in two priority queues, one for pending parts and one for cached
 * parts, plus a separate tiles list, all sharing one lock object. Both queues order parts by
 * ascending priority, so poll takes the lowest priority first. trim uses that order to evict parts
 * and recycle their bitmaps until the two queues together hold fewer than 120 parts. trim
 * synchronizes on lock, so other code that touches the public queues needs the same lock to stay
 * consistent.
 */
package app.render2;

import app.render2.model.PagePart;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;

public class CachePool {
    public final Object lock = new Object();
    public final PriorityQueue<PagePart> pendingQueue;
    public final PriorityQueue<PagePart> cachedQueue;
    public final List<PagePart> tiles;
    /**
     * Serves as both the initial capacity of each queue and the combined limit; trim's loops run
     * while the total is at least 120, so they stop at 119.
     */
    private static final int maxSize = 120;

    public CachePool() {
        PriorityComparator priorityComparator = new PriorityComparator();
        pendingQueue = new PriorityQueue<>(maxSize, priorityComparator);
        cachedQueue = new PriorityQueue<>(maxSize, priorityComparator);
        tiles = new ArrayList<>();
    }

    /**
     * Linear scan using PagePart.equals. It returns the queued instance rather than the argument,
     * or null when the part is absent.
     */
    public static PagePart find(PriorityQueue<PagePart> cpts, PagePart part) {
        for (PagePart cpt : cpts)
            if (cpt.equals(part))
                return cpt;
        return null;
    }

    public class PriorityComparator implements Comparator {
        @Override
        public int compare(Object lhs, Object rhs) {
            int lpc = ((PagePart) lhs).priority;
            int rpc = ((PagePart) rhs).priority;
            if (lpc == rpc) {
                return 0;
            }
            // Ascending order: a part with priority 1 sorts before one with priority 5.
            return lpc > rpc ? 1 : -1;
        }
    }

    public final void trim() {
        synchronized (lock) {
            // Cached parts go first. For example, with 70 pending and 55 cached (125 in total),
            // six cached parts are polled, leaving 119, and no pending part is touched.
            while (pendingQueue.size() + cachedQueue.size() >= maxSize && !cachedQueue.isEmpty()) {
                PagePart oldest = cachedQueue.poll();
                if (oldest != null) {
                    oldest.bitmap.recycle();
                }
            }
            while (pendingQueue.size() + cachedQueue.size() >= maxSize && !pendingQueue.isEmpty()) {
                PagePart oldest = pendingQueue.poll();
                if (oldest != null) {
                    oldest.bitmap.recycle();
                }
            }
        }
    }
}
