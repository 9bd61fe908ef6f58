package fa;

/** Spaces the heading's letters and sets it as a paragraph (headers.SectionHeaderFactory). */
public final class SectionHeaderFactory {
    private SectionHeaderFactory() {
    }

    /**
     * title is the one spaced; the paragraph is built from line.
     */
    public static ka.h0_2 create(ka.g_2 title, float spacing, ka.g_2 line, float leading) {
        return headers.SectionHeaderFactory.create(title, spacing, line, leading);
    }
}
