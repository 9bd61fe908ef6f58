/*
 * Glide RequestBuilder subclass whose overrides call the parent's method and cast the result back
 * to ImageRequestBuilder, so a chain of calls keeps this type. ImageRequestManager.k() creates it,
 * and that manager's l() and m() results are cast to it. The setters C, D, F and G pass their
 * model to H, while E goes to the parent's E. Each cast assumes the parent returns this same
 * builder or a copy of it; any other type would throw ClassCastException.
 */
package app.render;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import bitmap.DownsampleStrategy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import engine.DiskCacheStrategy;

import load.Key;
import load.Option;

import request.BaseRequestOptions;
import request.RequestListener;
import request.RequestOptions;

public class ImageRequestBuilder<TranscodeType> extends RequestBuilder {

  public ImageRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> c_4() {
    return (ImageRequestBuilder<TranscodeType>) super.c_4();
  }

  @Override
  public Object clone() {
    // Cloning goes through c_4(), so a copy keeps the ImageRequestBuilder type.
    return c_4();
  }

  @Override
  public RequestBuilder C(Drawable d) {
    // A Drawable model also gets request options built from DiskCacheStrategy.a, merged through
    // w_4.
    return (ImageRequestBuilder<TranscodeType>) H(d).w_4(RequestOptions.v(DiskCacheStrategy.a));
  }

  @Override
  public RequestBuilder D(Uri uri) {
    return (ImageRequestBuilder<TranscodeType>) H(uri);
  }

  @Override
  public RequestBuilder E(Integer resourceId) {
    return (ImageRequestBuilder<TranscodeType>) super.E(resourceId);
  }

  @Override
  public RequestBuilder F(Object model) {
    return (ImageRequestBuilder<TranscodeType>) H(model);
  }

  @Override
  public RequestBuilder G(String s) {
    return (ImageRequestBuilder<TranscodeType>) H(s);
  }

  @Override
  public BaseRequestOptions a(BaseRequestOptions option) {
    // This option setter passes its argument to the parent's w_4 rather than to the parent's a.
    return (ImageRequestBuilder<TranscodeType>) super.w_4(option);
  }

  @Override
  public BaseRequestOptions d(Class option) {
    return (ImageRequestBuilder<TranscodeType>) super.d(option);
  }

  @Override
  public BaseRequestOptions e(DiskCacheStrategy option) {
    return (ImageRequestBuilder<TranscodeType>) super.e(option);
  }

  @Override
  public BaseRequestOptions f(DownsampleStrategy option) {
    return (ImageRequestBuilder<TranscodeType>) super.f(option);
  }

  @Override
  public BaseRequestOptions h() {
    I = true;
    return this;
  }

  @Override
  public BaseRequestOptions i() {
    return (ImageRequestBuilder<TranscodeType>) super.i();
  }

  @Override
  public BaseRequestOptions j() {
    return (ImageRequestBuilder<TranscodeType>) super.j();
  }

  @Override
  public BaseRequestOptions k() {
    return (ImageRequestBuilder<TranscodeType>) super.k();
  }

  @Override
  public BaseRequestOptions m(int width, int height) {
    return (ImageRequestBuilder<TranscodeType>) super.m(width, height);
  }

  @Override
  public BaseRequestOptions n(Priority priority) {
    return (ImageRequestBuilder<TranscodeType>) super.n(priority);
  }

  @Override
  public BaseRequestOptions p(Option option, Object value) {
    return (ImageRequestBuilder<TranscodeType>) super.p(option, value);
  }

  @Override
  public BaseRequestOptions q(Key option) {
    return (ImageRequestBuilder<TranscodeType>) super.q(option);
  }

  @Override
  public BaseRequestOptions r(boolean option) {
    return (ImageRequestBuilder<TranscodeType>) super.r(option);
  }

  @Override
  public BaseRequestOptions u(boolean option) {
    return (ImageRequestBuilder<TranscodeType>) super.u(option);
  }

  @Override
  public RequestBuilder v(RequestListener listener) {
    return (ImageRequestBuilder<TranscodeType>) super.v(listener);
  }

  @Override
  public RequestBuilder w_4(BaseRequestOptions option) {
    return (ImageRequestBuilder<TranscodeType>) super.w_4(option);
  }
}
