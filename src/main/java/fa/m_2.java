package fa;

import com.lowagie.text.pdf.PdfPCell;

import qa.b2_2;

/** R8-outlined loop step: adds a pair of cells to the table and advances the index. */
public final class m_2 {
    private m_2() {
    }

    /**
     * first is added before second; the result is index plus step, e.g. 0 + 2 = 2.
     */
    public static int a(b2_2 table, PdfPCell first, PdfPCell second, int index, int step) {
        table.a(first);
        table.a(second);
        return index + step;
    }
}
