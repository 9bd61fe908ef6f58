package ka;

/** iText 5 BaseColor on OpenPDF's java.awt.Color; the statics keep iText's declaration order. */
public class e_2 extends java.awt.Color {
    public static final e_2 b = new e_2(192, 192, 192);
    public static final e_2 d = new e_2(64, 64, 64);
    public static final e_2 e = new e_2(0, 0, 0);

    /**
     * Each component must be from 0 to 255, or java.awt.Color throws IllegalArgumentException.
     */
    public e_2(int red, int green, int blue) {
        super(red, green, blue);
    }
}
