package app.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * ActivityResultContract under the short member names its subclasses override: a creates the
 * intent, b gives the synchronous result, c parses the reply.
 */
public abstract class a_2<I, O> extends ActivityResultContract<I, O> {
    public abstract Intent a(Context context, I input);

    /**
     * The default is null, meaning no synchronous result, so the request is always launched.
     */
    public a_3<O> b(Context context, I input) {
        return null;
    }

    public abstract O c(int resultCode, Intent intent);

    @Override
    public final Intent createIntent(Context context, I input) {
        return a(context, input);
    }

    @Override
    public final SynchronousResult<O> getSynchronousResult(Context context, I input) {
        a_3<O> result = b(context, input);
        // Only the wrapped value passes on, and an a_3 holding null still counts as a result.
        return result == null ? null : new SynchronousResult<>(result.a);
    }

    @Override
    public final O parseResult(int resultCode, Intent intent) {
        return c(resultCode, intent);
    }

    public static final class a_3<T> {
        public final T a;

        public a_3(T value) {
            this.a = value;
        }
    }
}
