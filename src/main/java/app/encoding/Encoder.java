package app.encoding;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * An interface for writing data to a File.
 *
 * @param <T> The type of the data that will be written.
 */
public interface Encoder<T> {
    /**
     * Writes the given data to the given file using the given {@link Options}.
     *
     * @param data    The data to write.
     * @param file    The File to write the data to.
     * @param options The given options.
     */
    boolean encode(@NonNull T data, @NonNull File file, @NonNull Options options);
}
