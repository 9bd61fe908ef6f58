package app.lifecycle.dump;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Dumps lifecycle and view-model state; instances come only from forOwner, which takes an owner
 * that is both a LifecycleOwner and a ViewModelStoreOwner.
 */
public abstract class LifecycleDumpHandler {
    public static <T extends LifecycleOwner & ViewModelStoreOwner> LifecycleDumpHandler forOwner(T owner) {
        return new LifecycleDumpHandlerImpl(owner, owner.getViewModelStore());
    }

    @Deprecated
    public abstract void dump(String prefix,
            FileDescriptor fd,
            PrintWriter writer,
            String[] args);
}
