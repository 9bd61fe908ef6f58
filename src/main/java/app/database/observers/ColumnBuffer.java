/*
 * Records SQL argument bindings by index so they can be replayed onto a real statement later; a
 * static pool reuses buffers by capacity. A caller obtains a buffer with the SQL and argument
 * count, binds values through the SqlProgram methods, calls bindTo to copy them onto a statement,
 * then calls recycle to return it. Each bind stores a type code plus the value in the array that
 * matches that code.
 */
package app.database.observers;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import sqlite.SqlProgram;
import sqlite.SqlQuery;

public class ColumnBuffer implements SqlQuery, SqlProgram {
    /**
     * Type code per index: 1 null, 2 long, 3 double, 4 string, 5 blob; the default 0 means nothing
     * is bound, and bindTo skips it.
     */
    public final int[] types;
    public final long[] longs;
    public final double[] doubles;
    public volatile String stringValue;

    /**
     * Keyed by size, so the pool holds at most one buffer per capacity; recycling a second buffer
     * of the same size replaces the first in the map.
     */
    public static final TreeMap<Integer, ColumnBuffer> pool = new TreeMap<>();

    public static ColumnBuffer obtain(String query, int columnCount) {
        synchronized (pool) {
            // ceilingEntry picks the smallest pooled buffer whose size is at least columnCount;
            // with sizes 2 and 8 pooled, a request for 3 takes the 8.
            Map.Entry<Integer, ColumnBuffer> entry = pool.ceilingEntry(columnCount);
            if (entry != null) {
                pool.remove(entry.getKey());
                ColumnBuffer buffer = entry.getValue();
                buffer.stringValue = query;
                // count limits bindTo to the requested arguments even when the reused buffer is
                // larger.
                buffer.count = columnCount;
                return buffer;
            }
        }

        // No pooled buffer is large enough: create a new one
        ColumnBuffer buffer = new ColumnBuffer(columnCount);
        buffer.stringValue = query;
        buffer.count = columnCount;
        return buffer;
    }

    public void recycle() {
        synchronized (pool) {
            // Stored under its fixed capacity, not under count.
            pool.put(size, this);
            // Once the pool holds more than 15 buffers, drop the largest ones until 10 are left
            if (pool.size() > 15) {
                // With 16 buffers pooled, the 6 with the largest sizes are removed, leaving 10.
                int removeCount = pool.size() - 10;
                Iterator<Integer> it = pool.descendingKeySet().iterator();
                while (removeCount-- > 0) {
                    it.next();
                    it.remove();
                }
            }
        }
    }

    public final String[] strings;
    public final byte[][] blobs;

    public int count;
    public final int size;

    public ColumnBuffer(int i) {
        size = i;
        // Capacity is one more than the size because bind indexes start at 1; bindTo never reads
        // slot 0.
        int CONSTANT = 1;
        int capacity = i + CONSTANT;

        types = new int[capacity];
        longs = new long[capacity];
        doubles = new double[capacity];
        strings = new String[capacity];
        blobs = new byte[capacity][];
    }

    @Override
    public void close() {
    }

    @Override
    public String getSql() {
        return stringValue;
    }

    @Override
    public void bindTo(SqlProgram statement) {

        // Indexes run from 1 to count inclusive, matching the 1-based bind methods; any type code
        // other than 1 to 5 is skipped.
        for (int i = 1; i <= count; i++) {
            switch (types[i]) {
                case 1:  // NULL
                    statement.bindNull(i);
                    break;
                case 2:  // LONG
                    statement.bindLong(i, longs[i]);
                    break;
                case 3:  // DOUBLE
                    statement.bindDouble(i, doubles[i]);
                    break;
                case 4:  // STRING
                    statement.bindString(i, strings[i]);
                    break;
                case 5:  // BLOB
                    statement.bindBlob(i, blobs[i]);
                    break;
            }
        }
    }

    @Override
    public void bindNull(int index) {
        types[index] = 1;
    }

    @Override
    public void bindLong(int index, long value) {
        types[index] = 2;
        longs[index] = value;
    }

    @Override
    public void bindDouble(int index, double value) {
        types[index] = 3;
        doubles[index] = value;
    }

    @Override
    public void bindString(int index, String value) {
        types[index] = 4;
        strings[index] = value;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        types[index] = 5;
        blobs[index] = value;
    }
}
