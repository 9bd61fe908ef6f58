package app.target;

import android.graphics.drawable.Drawable;

import app.request.Request;

import app.request.SingleRequest;

import app.util.Utils;

public abstract class SizedTarget<T> implements LifecycleTarget<T> {
    public final int height;
    public final int width;
    public Request request;

    public SizedTarget() {
        if (Utils.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            this.width = Integer.MIN_VALUE;
            this.height = Integer.MIN_VALUE;
            return;
        }
        throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648");
    }

    @Override
    public final void getSize(SizeCallback cb) {
        ((SingleRequest) cb).onSizeReady(this.width, this.height);
    }

    @Override
    public void onStart() {}

    @Override
    public void onStop() {}

    @Override
    public void onDestroy() {}


    @Override
    public void onLoadFailed(Drawable errorDrawable) {}

    @Override
    public final Request getRequest() {
        return this.request;
    }

    @Override
    public void onLoadStarted(Drawable placeholderDrawable) {}

    @Override
    public final void removeCallback(SizeCallback cb) {}

    @Override
    public final void setRequest(Request request) {
        this.request = request;
    }
}
