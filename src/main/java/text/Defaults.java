package text;

/** iText 5 PageSize.A4, the page size the writers default to. */
public final class Defaults {
    /**
     * Refers to ka.g0_2.a itself, so every default uses that one object.
     */
    public static final pdfmodel.PageSettings PAGE_SIZE = ka.g0_2.a;
}
