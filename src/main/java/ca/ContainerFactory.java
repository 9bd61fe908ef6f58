package ca;

import com.lowagie.text.Chunk;

/** A paragraph holding one chunk (ca.c_2.d). */
public final class ContainerFactory {
    private ContainerFactory() {
    }

    public static ka.h0_2 wrap(Chunk chunk) {
        // Same as building a ka.h0_2 from the chunk directly.
        return c_2.d(chunk);
    }
}
