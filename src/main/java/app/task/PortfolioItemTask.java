package app.task;

/**
 * FileListRunnable under the name the portfolio delete uses; kind 1 deletes a portfolio entry.
 */
public final class PortfolioItemTask extends KindRunnable {
    public PortfolioItemTask(Object owner, Object payload, int kind) {
        super(owner, payload, kind);
    }

    @Override
    public void run() {
        new FileListRunnable(this.owner, this.payload, this.kind).run();
    }
}
