/*
 * Describes a load target that also gets lifecycle callbacks through LifecycleListener. The target
 * reports its size to a SizeReadyCallback, receives load start, failure, clear and result events
 * with their drawables, and stores the Request that feeds it.
 */
package app.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.LifecycleListener;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;

import com.bumptech.glide.request.transition.Transition;

public interface LifecycleTarget<R>  extends LifecycleListener {

    void getSize(SizeReadyCallback cb);

    void onResourceReady(R resource, Transition<? super R> transition);

    void onLoadFailed(Drawable errorDrawable);

    void onLoadStarted(Drawable placeholderDrawable);

    void onLoadCleared(Drawable placeholderDrawable);

    void removeCallback(SizeReadyCallback cb);

    Request getRequest();

    void setRequest(Request request);

}
