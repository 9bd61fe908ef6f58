/*
 * Maps one input to a result by kind. countMapper (kind 0) returns c() of a g1.b_2 input.
 * longMapper, or any other kind, reads column 0 of the cursor's next row as a Long, or returns
 * null when no row remains.
 */
package app.database.observers;

import android.database.Cursor;

public final class ResultMapper implements n.a_2, n5.x_2.b_2 {
    public static final ResultMapper countMapper = new ResultMapper(0);
    public static final ResultMapper longMapper = new ResultMapper(1);
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0:
                return ((g1.b_2) obj).c();
            default:
                Cursor cursor = (Cursor) obj;
                d5.b_2 encoding = n5.x_2.u;
                if (cursor.moveToNext()) {
                    return Long.valueOf(cursor.getLong(0));
                }
                return null;
        }
    }
}
