package androidx.appcompat.widget;

import com.lowagie.text.Chunk;

/**
 * R8-outlined: ends the line begun in the builder with the value and a line break, adds it to the
 * paragraph and starts the next line.
 */
public final class y0 {
    private y0() {
    }

    /**
     * Callers continue with the returned empty builder. The break chunk enters the text through
     * its toString.
     */
    public static StringBuilder e(StringBuilder line, String value, Chunk lineBreak, ka.i0 paragraph) {
        line.append(value);
        line.append(new Chunk(lineBreak));
        paragraph.x(line.toString());
        return new StringBuilder();
    }
}
