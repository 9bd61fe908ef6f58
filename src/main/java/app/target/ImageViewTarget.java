/*
 * Puts load results into an ImageView and runs any Animatable resource along with the view's
 * lifecycle. Every load event goes through setResource, which calls the subclass's setImage and
 * keeps the resource as animatable only when it is Animatable. onStart and onStop then start and
 * stop that resource. Load start, failure and clear first set a null resource, then show the given
 * placeholder or error drawable.
 */
package app.target;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.transition.Transition;

public abstract class ImageViewTarget<Z> extends ViewTarget<ImageView, Z> {
    /**
     * The current resource when it is Animatable, otherwise null; only setResource assigns it.
     */
    public Animatable animatable;

    public ImageViewTarget(ImageView view) {
        super(view);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        // Passes null to setImage and clears animatable before the placeholder is shown.
        setResource(null);
        ((ImageView)this.view).setImageDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        setResource(null);
        ((ImageView)this.view).setImageDrawable(errorDrawable);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        sizeDeterminer.clearCallbacks();
        Animatable animatable2 = this.animatable;
        if (animatable2 != null) {
            // Stopped first because setResource(null) only drops the reference and would leave the
            // animation running.
            animatable2.stop();
        }
        setResource(null);
        ((ImageView)this.view).setImageDrawable(placeholder);
    }

    @Override
    public void onResourceReady(Z resource, Transition<? super Z> transition) {
        setResource(resource);
    }

    @Override
    public void onStart() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public void onStop() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
    }

    // Shows the resource and starts it when it is animatable.
    public final void setResource(Z resource) {
        setImage(resource);
        if (resource instanceof Animatable) {
            animatable = ((Animatable)resource);
        } else {
            // Clearing the field on a plain or null resource keeps onStart from restarting an old
            // animation.
            animatable = null;
        }
        if (this.animatable != null) {
            this.animatable.start();
        }
    }

    /**
     * Subclasses put the resource into the view; it receives null on load start, failure and
     * clear.
     */
    public abstract void setImage(Z z);
}
