/*
 * Passes an already-built Drawable through as a resource, wrapping it in GenericDrawableResource.
 */
package app.imageloader;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

public class DrawableDecoder implements ResourceDecoder {
    public DrawableDecoder() {
    }

    @Override
    public boolean handles(Object s, Options options) {
        Drawable source = (Drawable) s;
        // Accepts every input; a non-Drawable argument already fails at the cast above with
        // ClassCastException.
        return true;
    }

    @Override
    public Resource decode(Object s, int width, int height, Options options) {
        Drawable source = (Drawable) s;
        // A null drawable yields a null resource instead of a wrapper.
        return source != null ? new GenericDrawableResource(source) : null;
    }
}
