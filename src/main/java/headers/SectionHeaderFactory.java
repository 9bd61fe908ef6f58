package headers;

import app.pdf.DialogTextHelper;

/** R8-outlined: spaces the heading's letters and sets it as a paragraph with the given leading. */
public final class SectionHeaderFactory {
    private SectionHeaderFactory() {
    }

    /**
     * title is changed in place before the paragraph is built from line with the given leading.
     */
    public static ka.h0_2 create(ka.g_2 title, float spacing, ka.g_2 line, float leading) {
        title.s(spacing);
        return DialogTextHelper.paragraph(line, leading);
    }
}
