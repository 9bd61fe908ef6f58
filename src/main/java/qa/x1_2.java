package qa;

import java.awt.Color;

import com.lowagie.text.Element;
import com.lowagie.text.Image;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfPCell;

import ka.FieldSync;
import ka.g_2;
import ka.j0_2;

import static ka.FieldSync.put;

/**
 * iText 5 PdfPCell (qa.PdfPCell, qa.BlockLayout, layout.BlockLayout, pdf.BlockLayout and
 * writer.Cell extend it). OpenPDF copies a cell when it is added to a table, so the fields are
 * applied just before.
 */
public class x1_2 extends PdfPCell implements FieldSync {
    /** The cell's column text: g (alignment) sets the horizontal alignment of its content. */
    public static class Column {
        /**
         * g and alignment both feed setHorizontalAlignment, and alignment is applied last.
         */
        public Integer g;
        public Integer alignment;
    }

    /**
     * column is the same object as H, so either name sets the same alignment.
     */
    public final Column H = new Column();
    public final Column column = H;
    public Color u;
    public Color backgroundColor;
    public Integer v;
    public float border = Float.NaN;
    public float x = Float.NaN;
    public float borderWidth = Float.NaN;
    public Color C;
    public Color borderColor;
    public float J = Float.NaN;
    public float paddingLeft = Float.NaN;
    public float K = Float.NaN;
    public float paddingRight = Float.NaN;
    public float L = Float.NaN;
    public float paddingTop = Float.NaN;
    public float M = Float.NaN;
    public float paddingBottom = Float.NaN;
    public Integer T;
    public Integer colspan;

    public x1_2() {
    }

    public x1_2(Phrase phrase) {
        // The phrase's fields are applied before super receives it.
        super(FieldSync.applied(phrase));
    }

    public x1_2(Image image, boolean fit) {
        super(FieldSync.applied(image), fit);
    }

    public x1_2(PdfPCell cell) {
        super(FieldSync.applied(cell));
    }

    public void D(Element element) {
        addElement(element);
    }

    public void add(Element element) {
        addElement(element);
    }

    @Override
    public void addElement(Element element) {
        // A chunk with a line height becomes a paragraph of that leading, which is how OpenPDF
        // lays the leading out in a cell.
        super.addElement(g_2.line(element));
    }

    public void K(float height) {
        setFixedHeight(height);
    }

    public void L(float padding) {
        setPadding(padding);
    }

    /** Like iText's, it replaces the padding of every side that was set before. */
    @Override
    public void setPadding(float padding) {
        super.setPadding(padding);
        // The per-side fields are cleared so that a later apply() cannot put old per-side padding
        // back. Example: paddingLeft 4 and then setPadding(2) gives 2 on every side.
        J = K = L = M = paddingLeft = paddingRight = paddingTop = paddingBottom = Float.NaN;
    }

    /**
     * This float overload records the border width, not the sides; setBorder(int) still sets the
     * sides.
     */
    public void setBorder(float width) {
        borderWidth = width;
    }

    public void J(y1_2 event) {
        // The callback passes this, not OpenPDF's copy of the cell, so the event sees the fields
        // set here.
        setCellEvent((cell, position, canvases) -> {
            // A new array of wrappers is built on each draw, in OpenPDF's canvas order.
            p0_2[] wrapped = new p0_2[canvases.length];
            for (int i = 0; i < canvases.length; i++) {
                wrapped[i] = new p0_2(canvases[i]);
            }
            event.a(this, new j0_2(position), wrapped);
        });
    }

    @Override
    public void apply() {
        put(H.g, this::setHorizontalAlignment);
        put(H.alignment, this::setHorizontalAlignment);
        put(u, this::setBackgroundColor);
        put(backgroundColor, this::setBackgroundColor);
        // v is the side mask. border, if set, runs after it and wins, with any fraction dropped
        // (15.7 becomes 15).
        put(v, this::setBorder);
        if (!Float.isNaN(border)) {
            setBorder((int) border);
        }
        // x and borderWidth set the width, and setBorder(float) writes borderWidth.
        put(x, this::setBorderWidth);
        put(borderWidth, this::setBorderWidth);
        put(C, this::setBorderColor);
        put(borderColor, this::setBorderColor);
        // For each padding pair, the spelled-out field runs second and wins.
        put(J, this::setPaddingLeft);
        put(paddingLeft, this::setPaddingLeft);
        put(K, this::setPaddingRight);
        put(paddingRight, this::setPaddingRight);
        put(L, this::setPaddingTop);
        put(paddingTop, this::setPaddingTop);
        put(M, this::setPaddingBottom);
        put(paddingBottom, this::setPaddingBottom);
        // The colspan takes effect only if it is applied before the cell goes into a table,
        // because the table keeps a copy.
        put(T, this::setColspan);
        put(colspan, this::setColspan);
    }
}
