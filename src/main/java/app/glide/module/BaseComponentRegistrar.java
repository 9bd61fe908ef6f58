package app.glide.module;

import android.content.Context;

import com.bumptech.glide.c_2;
import com.bumptech.glide.h_2;

/**
 * Gives an empty registration hook, so subclasses that register nothing need no override.
 */
public abstract class BaseComponentRegistrar implements ComponentRegistrar {
  @Override
  public void registerComponents(Context context,
          c_2 imageConverter, h_2 registry) { }
}
