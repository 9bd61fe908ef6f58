/*
 * Holds a context and a lazily created cache directory File named volley under the context's cache
 * directory; getCacheFile builds it on the first call and reuses it afterwards.
 */
package app.report;

import android.content.Context;

import java.io.File;

import ads.CallbackValue;
import ads.ValueCallback;
import ads.ValueListener;

public final class VolleyCache implements FileProvider2, ValueCallback, ValueListener {
    public Object cacheFile;
    public Object context;

    public VolleyCache(Object file, Object context) {
        this.cacheFile = file;
        this.context = context;
    }

    public VolleyCache() {
    }

    public VolleyCache(Context context) {
        this.context = context;
        this.cacheFile = null;
    }

    @Override
    public void onValue(Object value) {
        // Nothing to do beyond the type check.
        CallbackValue callbackValue = (CallbackValue) value;
    }

    @Override
    public File getCacheFile() {
        // Both fields are typed Object and cast here, so context must be a Context; after the
        // no-argument constructor it is null and this call throws.
        if ((File) this.cacheFile == null) {
            this.cacheFile = new File(((Context) this.context).getCacheDir(), "volley");
        }
        return (File) this.cacheFile;
    }
}
