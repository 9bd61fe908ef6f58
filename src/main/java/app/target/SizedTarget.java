/*
 * Reports a fixed size of Integer.MIN_VALUE in both dimensions, which Glide treats as the original
 * size, straight to a SingleRequest from getSize. It stores the Request given to it and ignores
 * lifecycle, load-start and failure events. removeCallback has nothing to do because getSize
 * answers at once.
 */
package app.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;

import com.bumptech.glide.request.SingleRequest;

import com.bumptech.glide.util.Util;

public abstract class SizedTarget<T> implements LifecycleTarget<T> {
    public final int height;
    public final int width;
    /**
     * Null until setRequest is called.
     */
    public Request request;

    public SizedTarget() {
        // isValidDimensions accepts Integer.MIN_VALUE as the original-size marker, so the
        // constructor normally returns here.
        if (Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            this.width = Integer.MIN_VALUE;
            this.height = Integer.MIN_VALUE;
            return;
        }
        throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648");
    }

    @Override
    public final void getSize(SizeReadyCallback cb) {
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
    public final void removeCallback(SizeReadyCallback cb) {}

    @Override
    public final void setRequest(Request request) {
        this.request = request;
    }
}
