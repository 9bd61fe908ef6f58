package app.encoding;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

/**
 * A class for storing option values.
 */
public final class Options implements Key {
    public final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Each set option feeds the digest through its own updater, in map order; options built
        // with of() add nothing.
        for (int i = 0; i < values.size(); i++) {
            Option key = values.keyAt(i);
            Object value = values.valueAt(i);
            Option.DigestUpdater updater = key.updater;
            // The key bytes are computed once and cached on the option.
            if (key.keyBytes == null) {
                key.keyBytes = key.key.getBytes(Key.CHARSET);
            }
            updater.update(key.keyBytes, value, messageDigest);
        }
    }

    /**
     * Returns the value for the given option if set, or the options default value if not.
     *
     * @param option The option to get the value for.
     * @param <T>    The type of the value for the given Option.
     */
    public <T> T get(@NonNull Option<T> option) {
        // indexOfKey separates "set to null" from "not set": a stored null is returned as null,
        // and the default applies only when the option is absent.
        return values.indexOfKey(option) >= 0 ? (T) values.getOrDefault(option, null) : option.defaultValue;
    }

    /**
     * Adds all of the keys and values from the given {@link Options} to this {@link Options}.
     */
    public void putAll(@NonNull Options options) {
        // Entries from the other Options overwrite values already stored under an equal option.
        values.putAll((SimpleArrayMap<Option<?>, Object>) options.values);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }
}
