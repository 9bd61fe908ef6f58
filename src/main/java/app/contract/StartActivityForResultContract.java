/*
 * Passes a caller-built Intent through unchanged and wraps the returned code and data in an
 * ActivityResult without reading either.
 */
package app.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import app.contract.a_2;

public final class StartActivityForResultContract extends a_2 {
    @Override
    public Intent a(Context context, Object input) {
        return (Intent) input;
    }

    @Override
    public Object c(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
