/*
 * Puts a loaded Drawable into the wrapped ImageView; ImageViewTarget.setResource starts it when it
 * is animatable.
 */
package app.target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class DrawableImageViewTarget extends ImageViewTarget<Drawable> {
    public DrawableImageViewTarget(ImageView view) {
        super(view);
    }

    @Override
    public void setImage(Drawable drawable) {
        ((ImageView)this.view).setImageDrawable(drawable);
    }
}
