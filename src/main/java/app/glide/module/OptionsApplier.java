/*
 * Declares the callback that receives a GlideBuilder to apply options to.
 */
package app.glide.module;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

@Deprecated
public interface OptionsApplier {
  void applyOptions(Context context, GlideBuilder glideContext);
}
