/*
 * Declares the callback that receives the Glide instance and its Registry for registering
 * components.
 */
package app.glide.module;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

@Deprecated
public interface ComponentRegistrar {
  void registerComponents(Context context,
          Glide imageConverter, Registry registry);
}
