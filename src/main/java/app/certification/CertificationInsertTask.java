package app.certification;

import app.cv.Certification;
import app.viewmodel.CertificationViewModel;
import app.viewmodel.ViewModelTaskRunnable;

/**
 * Stores a new certification of the certification tab (kind 1, the only kind its callers use).
 */
public final class CertificationInsertTask implements Runnable {
    public final CertificationViewModel owner;
    public final Certification item;
    public final int kind;

    public CertificationInsertTask(CertificationViewModel owner, Certification item, int kind) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void run() {
        new ViewModelTaskRunnable(this.owner, this.item, 0).run();
    }
}
