/*
 * Glide RequestManager subclass that makes every builder it hands out an ImageRequestBuilder. It
 * also converts any stored default options into RenderRequestOptions.
 */
package app.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import manager.Lifecycle;
import manager.RequestManagerTreeNode;

import request.RequestOptions;

public class ImageRequestManager extends RequestManager {

  public ImageRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }
  
  @Override
  public void u(RequestOptions options) {
    // Plain options are copied into this app's options type before they are stored.
    if (!(options instanceof RenderRequestOptions))
      options = new RenderRequestOptions().applyOptions(options);
    super.u(options);
  }
  
  @Override
  public RequestBuilder l() {
    // The Bitmap builder is made through k() and then has the manager's options z merged in
    // through w_4.
    return (ImageRequestBuilder<Bitmap>) k(Bitmap.class).w_4(z);
  }
  
  @Override
  public RequestBuilder m() {
    // Valid only while the parent's m() returns an ImageRequestBuilder; o, p, q and r all depend
    // on this cast.
    return (ImageRequestBuilder) super.m();
  }

  @Override
  public RequestBuilder o(Drawable drawable) {
    return (ImageRequestBuilder<Drawable>) m().C(drawable);
  }

  @Override
  public RequestBuilder p(Uri uri) {
    return (ImageRequestBuilder<Drawable>) m().D(uri);
  }

  @Override
  public RequestBuilder q(Integer i) {
    return (ImageRequestBuilder<Drawable>) m().E(i);
  }

  @Override
  public RequestBuilder r(String s) {
    return (ImageRequestBuilder<Drawable>) m().G(s);
  }

  @Override
  public RequestBuilder k(Class resourceClass) {
    // Every builder this manager makes goes through here, passing the parent's p and q in the
    // Glide and Context argument slots.
    return new ImageRequestBuilder<>(p, this, resourceClass, q);
  }
}
