/*
 * Abstract base that keeps applyOptions a no-op and reports itself enabled, so subclasses change
 * only what they need.
 */
package app.glide.module;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

public abstract class BaseGlideModule extends BaseComponentRegistrar implements OptionsApplier {
  @Override
  public void applyOptions(Context context, GlideBuilder glideContext) { }

  public boolean isEnabled() { return true; }
}
