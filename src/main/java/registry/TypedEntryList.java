/*
 * A plain list of entries, each pairing a data class with the Encoder for that class.
 */
package registry;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.Encoder;

public class TypedEntryList {
    public final List<TypedEntry<?>> entries = new ArrayList<>();

    /**
     * Each entry pairs a data class with an Encoder typed on that same class, so the encoder
     * matches its class by type.
     */
    public static final class TypedEntry<T> {
        public final Class<T> dataClass;
        public final Encoder<T> encoder;

        public TypedEntry(Class<T> dataClass, Encoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }
    }
}
