package ca;

import com.lowagie.text.Chunk;

/** R8-outlined: a paragraph holding one chunk. */
public final class c_2 {
    private c_2() {
    }

    /**
     * Each call builds a new ka.h0_2 around the given chunk.
     */
    public static ka.h0_2 d(Chunk chunk) {
        return new ka.h0_2(chunk);
    }
}
