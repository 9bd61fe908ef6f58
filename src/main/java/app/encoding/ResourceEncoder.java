package app.encoding;

import androidx.annotation.NonNull;

import resource.Resource;

/**
 * An interface for encoding resources.
 *
 * @param <T> The type of the data contained by the resource.
 */
public interface ResourceEncoder<T> extends Encoder<Resource<T>> {
    /**
     * Returns the {@link ImageConverter} for the given options.
     */
    @NonNull ImageConverter getEncoder(@NonNull Options options);
}
