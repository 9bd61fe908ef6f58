/*
 * Gives LifecycleTarget empty lifecycle and load-start callbacks, so subclasses override only the
 * events they need.
 */
package app.target;

import android.graphics.drawable.Drawable;

@Deprecated
public abstract class AbstractTarget<Z> implements LifecycleTarget<Z> {
  @Override
  public void onStart() {
  }

  @Override
  public void onStop() {
  }

  @Override
  public void onDestroy() {
  }

  @Override
  public void onLoadStarted(Drawable placeholderDrawable) {
  }
}
