/*
 * Groups transcoder entries under string keys and keeps the order in which keys were first seen.
 * It then answers which resource classes can be produced from a data class, walking keys in that
 * order and removing duplicates.
 */
package registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public class TranscoderRegistry {
    public final List<String> keys = new ArrayList<>();
    public final Map<String, List<RegistryEntry<?, ?>>> entriesByKey = new HashMap<>();

    // Returns the entries stored under the key, registering the key first if it is new.
    public final synchronized List<RegistryEntry<?, ?>> entriesFor(String key) {
        if (!keys.contains(key)) {
            keys.add(key);
        }

        List<RegistryEntry<?, ?>> entries = entriesByKey.get(key);
        if (entries == null) {
            entries = new ArrayList<>();
            entriesByKey.put(key, entries);
        }

        return entries;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T, R> List<Class<R>> getResourceClasses(
            Class<T> dataClass, Class<R> resourceClass) {
        List<Class<R>> result = new ArrayList<>();
        for (String key : keys) {
            List<RegistryEntry<?, ?>> entries = entriesByKey.get(key);
            if (entries == null) {
                continue;
            }

            for (RegistryEntry<?, ?> entry : entries) {
                // An entry counts when its data class accepts the given data class and its
                // resource class is a subtype of the requested one. For example, asking for
                // Object.class matches every entry whose data class fits.
                if (entry.handles(dataClass, resourceClass) && !result.contains(entry.resourceClass)) {
                    result.add((Class<R>) entry.resourceClass);
                }
            }
        }
        return result;
    }

    public static class RegistryEntry<T, R> {
        public final Class<T> dataClass;

        public final Class<R> resourceClass;

        public final ResourceTranscoder<T, R> transcoder;

        public RegistryEntry(
                Class<T> dataClass,
                Class<R> resourceClass,
                ResourceTranscoder<T, R> transcoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.transcoder = transcoder;
        }

        public boolean handles(Class<?> dataClass, Class<?> resourceClass) {
            // The two checks run in opposite directions: the stored data class must be a supertype
            // of the input, and the stored resource class must be a subtype of the requested
            // class.
            return this.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(this.resourceClass);
        }
    }
}
