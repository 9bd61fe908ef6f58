package app.glide.module;

import android.content.Context;

import com.bumptech.glide.c_2;
import com.bumptech.glide.h_2;

/**
 * Marked deprecated; implementers must supply the registration hook, since it has no default.
 */
@Deprecated
public interface ComponentRegistrar {
  void registerComponents(Context context,
          c_2 imageConverter, h_2 registry);
}
