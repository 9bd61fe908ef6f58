package app.encoding;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/**
 * A function that transforms a {@link Resource} and returns the resulting {@link Resource}.
 *
 * @param <T> The type of the data contained by the resource to be transformed.
 */
public interface ResourceTransformation<T> extends Key {

  /**
   * Transforms the given resource for the given target size.
   *
   * @param context         A context.
   * @param resource        The Resource to transform.
   * @param outWidth        The target width.
   * @param outHeight       The target height.
   */
  Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight);
}
