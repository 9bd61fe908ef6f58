package android.support.v4.media;

/**
 * Outlined start of a toString(): a builder holding the class name prefix.
 */
public final class c_2 {
    private c_2() {
    }

    public static StringBuilder b(String prefix) {
        return new StringBuilder(prefix);
    }
}
