/*
 * Looks up a resource encoder for a data class in a list of class-to-encoder entries, returning
 * the first entry whose class accepts it.
 */
package registry;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.ResourceEncoder;

public class EncoderRegistry {
    public final List<ClassEntry<?>> entries = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public synchronized <Z> ResourceEncoder<Z> getEncoder(Class<Z> dataClass) {
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            ClassEntry<?> entry = entries.get(i);
            // Matching is by assignability in list order, so an entry registered for a supertype
            // placed earlier shadows later, more specific ones. null means no entry matched.
            if (entry.dataClass.isAssignableFrom(dataClass)) {
                return (ResourceEncoder<Z>) entry.encoder;
            }
        }
        return null;
    }

    public static final class ClassEntry<T> {
        public final Class<T> dataClass;
        public final ResourceEncoder<T> encoder;

        public ClassEntry(Class<T> dataClass, ResourceEncoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }
    }
}
