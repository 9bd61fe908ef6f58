package app.encoding;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;
import java.util.Objects;

/**
 * Defines a generic option for use by Encoders.
 *
 * @param <T> The type of the data the option allows the provider to configure.
 */
public final class Option<T> {

    public final T defaultValue;
    public final String key;
    public final DigestUpdater<T> updater;
    /**
     * Filled lazily by Options.updateDiskCacheKey; volatile so other threads see the cached bytes,
     * and a race only recomputes the same bytes.
     */
    public volatile byte[] keyBytes;

    /**
     * Returns an option with the given key and default value whose digest updater does nothing.
     */
    @SuppressWarnings("unchecked")
    public static <T> Option<T> of(@NonNull String key, @Nullable T defaultValue) {
        // The unchecked cast never fails at use, because the no-op updater ignores its value.
        return new Option<>(key, defaultValue, (DigestUpdater<T>) NO_OP_UPDATER);
    }

    public static final DigestUpdater<Object> NO_OP_UPDATER =
            new DigestUpdater<Object>() {
                @Override
                public void update(
                        @NonNull byte[] keyBytes,
                        @NonNull Object value,
                        @NonNull MessageDigest messageDigest) {
                    // Do nothing.
                }
            };

    public Option(@NonNull String key, @Nullable T defaultValue, @NonNull DigestUpdater<T> updater) {
        // A key is required because equality and hashing depend only on it.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.defaultValue = defaultValue;
        this.updater = Objects.requireNonNull(updater, "Argument must not be null");
    }


    @Override
    public boolean equals(Object o) {
        // Only the key is compared, so options with the same key but different defaults or
        // updaters are equal and replace each other in an Options map.
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            if (key.equals(other.key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }

    /**
     * An interface for updating digests for a particular Option.
     *
     * @param <T> The type of the data backing the option.
     */
    public interface DigestUpdater<T> {

        public void update(
                @NonNull byte[] keyBytes,
                @NonNull T value,
                @NonNull MessageDigest messageDigest);
    }
}
