package androidx.activity;

import com.lowagie.text.pdf.PdfPCell;

import qa.b2_2;

/** R8-outlined: adds four cells to the table in order. */
public final class b_2 {
    private b_2() {
    }

    /**
     * Cells are added in argument order, first to fourth, so swapping arguments changes their
     * placement.
     */
    public static void f(b2_2 table, PdfPCell first, PdfPCell second, PdfPCell third, PdfPCell fourth) {
        table.a(first);
        table.a(second);
        table.a(third);
        table.a(fourth);
    }
}
