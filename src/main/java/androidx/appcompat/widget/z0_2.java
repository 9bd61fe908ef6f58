package androidx.appcompat.widget;

/**
 * Outlined step of a data-class hashCode(): adds the string's hash to the running result, then
 * multiplies by the factor.
 */
public final class z0_2 {
    private z0_2() {
    }

    /**
     * For example, result 1, the hash of "a" (97) and factor 31 give (1 + 97) * 31 = 3038.
     * Overflow wraps silently.
     */
    public static int b(String value, int result, int factor) {
        return (result + value.hashCode()) * factor;
    }

    /** Outlined spacer: a chunk of the text with the given line height. */
    public static text.Chunk d(String content, float lineHeight) {
        text.Chunk chunk = new text.Chunk(content);
        chunk.w(lineHeight);
        return chunk;
    }
}
