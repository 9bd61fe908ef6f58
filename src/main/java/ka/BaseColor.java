package ka;

/** iText 5 BaseColor, with the statics the readable writers name (DETAIL_TEXT and HEADER_TEXT are the cover letter's). */
public class BaseColor extends e_2 {
    /**
     * Channels are 0 to 255; 0, 0, 0 is black.
     */
    public static final pdfmodel.Color BLACK = new pdfmodel.Color(0, 0, 0);
    public static final pdfmodel.Color DARK_GRAY = new pdfmodel.Color(64, 64, 64);
    public static final pdfmodel.Color GRAY = new pdfmodel.Color(128, 128, 128);
    public static final pdfmodel.Color LIGHT_GRAY = new pdfmodel.Color(192, 192, 192);
    public static final pdfmodel.Color RED = new pdfmodel.Color(255, 0, 0);
    /**
     * Aliases, not copies: HEADER_TEXT is the same object as DARK_GRAY, and DETAIL_TEXT the same
     * as GRAY.
     */
    public static final pdfmodel.Color HEADER_TEXT = DARK_GRAY;
    public static final pdfmodel.Color DETAIL_TEXT = GRAY;

    public BaseColor(int red, int green, int blue) {
        super(red, green, blue);
    }
}
