/*
 * Hands out one cached statement, compiled from createQuery, to a single user at a time, and a
 * fresh uncached statement to any caller who arrives while it is taken. release frees the cached
 * statement only when that same object is passed back; releasing any other statement changes
 * nothing.
 */
package app.database.observers;

import app.database.observers.x_2;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedSqliteStatement {
    public volatile g1.f_2 statement;
    public final AtomicBoolean inUse = new AtomicBoolean(false);
    public final x_2 database;

    public SharedSqliteStatement(x_2 database) {
        this.database = database;
    }

    public abstract String createQuery();

    public g1.f_2 acquire() {
        this.database.a();
        if (!this.inUse.compareAndSet(false, true)) {
            return create();
        }
        if (this.statement == null) {
            this.statement = create();
        }
        return this.statement;
    }

    public final g1.f_2 create() {
        String query = createQuery();
        x_2 db = this.database;
        db.a();
        db.b();
        return db.d.e0().v(query);
    }

    public void release(g1.f_2 released) {
        if (released == this.statement) {
            this.inUse.set(false);
        }
    }
}
