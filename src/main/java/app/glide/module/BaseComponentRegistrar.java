/*
 * Gives registerComponents an empty default, so subclasses override it only when they add Glide
 * components.
 */
package app.glide.module;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class BaseComponentRegistrar implements ComponentRegistrar {
  @Override
  public void registerComponents(Context context,
          Glide imageConverter, Registry registry) { }
}
