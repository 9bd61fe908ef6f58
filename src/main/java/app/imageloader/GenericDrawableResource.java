/*
 * Resource for any Drawable type; it reports the drawable's own runtime class and does nothing on
 * recycle.
 */
package app.imageloader;

import android.graphics.drawable.Drawable;

public final class GenericDrawableResource extends DrawableResource<Drawable> {
    public GenericDrawableResource(Drawable target) {
        super(target);
    }

    @Override
    public int getSize() {
        // Counts 4 bytes per intrinsic pixel, floored at 1: a width of -1 and a height of 100 give
        // -400, so 1 is returned.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public void recycle() {
    }
}
