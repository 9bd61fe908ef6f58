package app.target;

import android.graphics.drawable.Drawable;

import app.core.LifecycleListener;

import app.request.Request;

import app.transition.Transition;

public interface LifecycleTarget<R>  extends LifecycleListener {

    void getSize(SizeCallback cb);

    void onResourceReady(R resource, Transition<? super R> transition);

    void onLoadFailed(Drawable errorDrawable);

    void onLoadStarted(Drawable placeholderDrawable);

    void onLoadCleared(Drawable placeholderDrawable);

    void removeCallback(SizeCallback cb);

    Request getRequest();

    void setRequest(Request request);

}
