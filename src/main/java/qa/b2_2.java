package qa;

import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import ka.FieldSync;
import ka.k_2;

import static ka.FieldSync.put;

/**
 * iText 5 PdfPTable (qa.PdfPTable, qa.ColumnLayout, layout.RowLayout, layout.ColumnLayout,
 * pdf.ColumnLayout and writer.ColumnLayout extend it). The column widths the writers give are
 * absolute widths, which set both the relative widths and, for a locked table, its width.
 */
public class b2_2 extends PdfPTable implements FieldSync {
    /**
     * Several fields feed the same setter, and apply() runs them in order, so the later field wins
     * when more than one is set.
     */
    public float A = Float.NaN;
    public float widthPercentage = Float.NaN;
    public Boolean G;
    public Boolean lockedWidth;
    public Boolean fixedWidth;
    public Boolean M;
    public Boolean splitLate;
    public Boolean splittable;
    public Boolean splitAllowed;
    public float spacing = Float.NaN;
    public float spacingBefore = Float.NaN;

    public b2_2(int columns) {
        super(columns);
    }

    public PdfPCell a(PdfPCell cell) {
        return addCell(cell);
    }

    @Override
    public PdfPCell addCell(PdfPCell cell) {
        // The cell's fields are applied before the add, because the table keeps a copy of the
        // cell.
        return super.addCell(FieldSync.applied(cell));
    }

    public void K(float width) {
        setTotalWidth(width);
    }

    public void L(float[] widths) throws k_2 {
        // Example: widths {100, 200} give relative widths of 1:2 and a total width of 300.
        float total = 0;
        for (float width : widths) {
            total += width;
        }
        try {
            // This calls super because setWidths here calls L again and would never end.
            super.setWidths(widths);
        } catch (DocumentException e) {
            throw k_2.of(e);
        }
        // The total width is the sum of the given absolute widths; OpenPDF uses it when the
        // table's width is locked.
        setTotalWidth(total);
    }

    @Override
    public void setWidths(float[] widths) throws k_2 {
        L(widths);
    }

    public void setColumnWidths(float[] widths) throws k_2 {
        L(widths);
    }

    @Override
    public void apply() {
        put(A, this::setWidthPercentage);
        put(widthPercentage, this::setWidthPercentage);
        put(G, this::setLockedWidth);
        put(lockedWidth, this::setLockedWidth);
        put(fixedWidth, this::setLockedWidth);
        put(M, this::setSplitLate);
        put(splitLate, this::setSplitLate);
        // splittable and splitAllowed also map to setSplitLate and run after M and splitLate.
        put(splittable, this::setSplitLate);
        put(splitAllowed, this::setSplitLate);
        // spacing and spacingBefore both set the space before the table, and spacingBefore wins
        // when both are set.
        put(spacing, this::setSpacingBefore);
        put(spacingBefore, this::setSpacingBefore);
    }
}
