package fa;

import com.lowagie.text.pdf.PdfPCell;

import qa.b2_2;

/** Adds a pair of cells to the table and advances the index (fa.m_2.a). */
public final class PairLayoutAdvancer {
    private PairLayoutAdvancer() {
    }

    /**
     * Adds first before second and returns index + step; 4 and 2 give 6.
     */
    public static int addPair(b2_2 table, PdfPCell first, PdfPCell second, int index, int step) {
        return m_2.a(table, first, second, index, step);
    }
}
