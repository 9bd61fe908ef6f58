package app.pdf;

import ka.g_2;
import ka.h0_2;

/** A paragraph of a chunk that carries an attribute (UiHelper.createFieldRow). */
public final class TaggedParagraphs {
    /**
     * Forwards all five arguments unchanged to UiHelper.createFieldRow.
     */
    public static h0_2 create(g_2 chunk, String key, String value, g_2 line, float leading) {
        return UiHelper.createFieldRow(chunk, key, value, line, leading);
    }
}
