package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stands in for Firebase Messaging's pending token request: completed with the token or with the
 * error that stopped it.
 */
public final class TokenTask {
    public final TaskCompletionSource<String> completion = new TaskCompletionSource<>();
}
