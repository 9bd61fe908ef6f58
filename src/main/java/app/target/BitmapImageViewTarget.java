/*
 * Puts a loaded Bitmap into the wrapped ImageView; ImageViewTarget handles placeholders and
 * animation.
 */
package app.target;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class BitmapImageViewTarget extends ImageViewTarget<Bitmap> {
    public BitmapImageViewTarget(ImageView view) {
        super(view);
    }

    @Override
    public void setImage(Bitmap bitmap) {
        ((ImageView)this.view).setImageBitmap(bitmap);
    }
}
