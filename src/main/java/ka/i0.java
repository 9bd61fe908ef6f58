package ka;

import com.lowagie.text.Element;
import com.lowagie.text.Font;

import static ka.FieldSync.put;

/**
 * iText 5 Phrase and Paragraph (ka.h0_2 and the readable names extend this). In cells OpenPDF
 * turns every phrase into a paragraph, and the writers only put phrases into cells, so one
 * OpenPDF Paragraph stands for both.
 */
public class i0 extends com.lowagie.text.Paragraph implements FieldSync {
    /**
     * NaN or null means unset. apply() changes the leading only when p is a number, and then an
     * unset q keeps the current multiplied leading.
     */
    public float p = Float.NaN;
    public float q = Float.NaN;
    public Integer u;
    public Integer alignment;
    public float y = Float.NaN;
    public float spacingBefore = Float.NaN;
    public float z = Float.NaN;
    public float spacingAfter = Float.NaN;
    public float paragraphSpacing = Float.NaN;

    public i0() {
    }

    public i0(float leading) {
        super(leading);
    }

    public i0(float leading, String text, Font font) {
        super(leading, text, font);
    }

    public i0(String text, Font font) {
        super(text, font);
    }

    public i0(com.lowagie.text.Chunk chunk) {
        super(chunk);
    }

    public void H(float leading) {
        setLeading(leading);
    }

    public boolean x(String text) {
        return add(text);
    }

    public boolean addText(String text) {
        return add(text);
    }

    @Override
    public boolean add(Element element) {
        // The element's fields are applied before it is stored, because a chunk is stored as a
        // copy.
        return super.add(FieldSync.applied(element));
    }

    /** Like iText, OpenPDF stores a copy of an added chunk; the copy keeps the alias class. */
    @Override
    protected boolean addChunk(com.lowagie.text.Chunk chunk) {
        int count = size();
        boolean added = super.addChunk(chunk);
        // If super merged the text into the previous chunk, size() stays at count and nothing is
        // replaced.
        if (size() > count && !(get(count) instanceof g_2)) {
            set(count, new text.Chunk((com.lowagie.text.Chunk) get(count)));
        }
        return added;
    }

    @Override
    public void apply() {
        if (!Float.isNaN(p)) {
            // Example: p = 12 with q unset changes only the fixed part and keeps the multiplied
            // part.
            setLeading(p, Float.isNaN(q) ? getMultipliedLeading() : q);
        }
        // Order matters here: each pair feeds one setter, so when both are set the second call
        // runs last and its value stays.
        put(u, this::setAlignment);
        put(alignment, this::setAlignment);
        put(y, this::setSpacingBefore);
        put(spacingBefore, this::setSpacingBefore);
        put(z, this::setSpacingAfter);
        put(spacingAfter, this::setSpacingAfter);
        // paragraphSpacing also sets spacing after, and since it runs last it overrides z and
        // spacingAfter.
        put(paragraphSpacing, this::setSpacingAfter);
    }
}
