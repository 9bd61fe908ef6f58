package app.pdf;

import ka.g_2;
import ka.h0_2;

/** A paragraph holding the heading chunk with the given leading (DialogTextHelper.paragraph). */
public final class HeadingParagraphs {
    /**
     * Same call as HeadingFactory.create; both forward to DialogTextHelper.paragraph.
     */
    public static h0_2 create(g_2 heading, float leading) {
        return DialogTextHelper.paragraph(heading, leading);
    }
}
