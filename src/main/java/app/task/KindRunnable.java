package app.task;

/**
 * Base of the save and delete runnables that the letter and CV screens queue on a view model's
 * executor: kind picks the write, and owner and payload must be the types that kind casts them to.
 */
public abstract class KindRunnable implements Runnable {
    public final Object owner;
    public final Object payload;
    public final int kind;

    /**
     * Nothing is checked here; an owner or payload that does not match the kind fails only when
     * run casts it.
     */
    protected KindRunnable(Object owner, Object payload, int kind) {
        this.owner = owner;
        this.payload = payload;
        this.kind = kind;
    }
}
