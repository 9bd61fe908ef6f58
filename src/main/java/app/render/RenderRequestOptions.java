/*
 * RequestOptions subclass whose overrides cast the parent's result back to RenderRequestOptions,
 * so chained option calls keep this type. ImageRequestManager.u() builds one through applyOptions
 * whenever it is given a plain RequestOptions.
 */
package app.render;

import bitmap.DownsampleStrategy;

import com.bumptech.glide.Priority;

import engine.DiskCacheStrategy;

import load.Key;
import load.Option;

import request.BaseRequestOptions;
import request.RequestOptions;

public final class RenderRequestOptions extends RequestOptions {

  @Override
  public BaseRequestOptions a(BaseRequestOptions option) {
    return (RenderRequestOptions) super.a(option);
  }

  @Override
  public BaseRequestOptions b() {
    return (RenderRequestOptions) super.b();
  }

  @Override
  public BaseRequestOptions c_4() {
    return (RenderRequestOptions) super.c_4();
  }

  @Override
  public Object clone() {
    // Cloning goes through c_4(), so the copy keeps this subclass type.
    return (RenderRequestOptions) super.c_4();
  }

  @Override
  public BaseRequestOptions d(Class option) {
    return (RenderRequestOptions) super.d(option);
  }

  @Override
  public BaseRequestOptions e(DiskCacheStrategy option) {
    return (RenderRequestOptions) super.e(option);
  }

  @Override
  public BaseRequestOptions f(DownsampleStrategy option) {
    return (RenderRequestOptions) super.f(option);
  }

  @Override
  public BaseRequestOptions h() {
    I = true;
    return this;
  }

  @Override
  public BaseRequestOptions i() {
    return (RenderRequestOptions) super.i();
  }

  @Override
  public BaseRequestOptions j() {
    return (RenderRequestOptions) super.j();
  }

  @Override
  public BaseRequestOptions k() {
    return (RenderRequestOptions) super.k();
  }

  @Override
  public BaseRequestOptions m(int width, int height) {
    return (RenderRequestOptions) super.m(width, height);
  }

  @Override
  public BaseRequestOptions n(Priority option) {
    return (RenderRequestOptions) super.n(option);
  }

  @Override
  public BaseRequestOptions p(Option option, Object value) {
    return (RenderRequestOptions) super.p(option, value);
  }

  @Override
  public BaseRequestOptions q(Key option) {
    return (RenderRequestOptions) super.q(option);
  }

  @Override
  public BaseRequestOptions r(boolean option) {
    return (RenderRequestOptions) super.r(option);
  }

  @Override
  public BaseRequestOptions u(boolean option) {
    return (RenderRequestOptions) super.u(option);
  }

  public RenderRequestOptions applyOptions(BaseRequestOptions<?> option) {
    // Merges another options object into this one through the parent's a() and returns the result
    // as RenderRequestOptions. A new, empty instance plus applyOptions therefore gives a typed
    // copy of the plain options.
    return (RenderRequestOptions) super.a(option);
  }
}
