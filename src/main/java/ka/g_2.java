package ka;

import java.awt.Color;
import java.util.HashMap;

import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Paragraph;

/**
 * iText 5 Chunk. OpenPDF has no LINEHEIGHT attribute: a chunk given a line height is laid out
 * as a line of that leading when it goes into a cell or the document on its own.
 */
public class g_2 extends com.lowagie.text.Chunk {
    /**
     * This is a single shared instance, so a change to its font or attributes shows everywhere it
     * is added.
     */
    public static final text.Chunk w = new text.Chunk("\n");

    /**
     * NaN means no line height is set, and line() then returns the element unchanged.
     */
    public float lineHeight = Float.NaN;

    public g_2(String content) {
        super(content);
    }

    public g_2(String content, Font font) {
        super(content, font);
    }

    public g_2(com.lowagie.text.Chunk chunk) {
        super(chunk);
    }

    public g_2 s(float spacing) {
        setCharacterSpacing(spacing);
        return this;
    }

    public g_2 w(float height) {
        lineHeight = height;
        return this;
    }

    public g_2 setLineHeight(float height) {
        return w(height);
    }

    public g_2 x(float rise) {
        setTextRise(rise);
        return this;
    }

    public g_2 m(Color color) {
        setBackground(color);
        return this;
    }

    public g_2 i(String key, Object value) {
        if ("LINEHEIGHT".equals(key)) {
            // A value that is not a Float throws ClassCastException, and this key never reaches
            // the attribute map.
            lineHeight = (Float) value;
        } else {
            // The map is created on first use, so a chunk with no attributes yet is handled here.
            if (attributes == null) {
                attributes = new HashMap<>();
            }
            attributes.put(key, value);
        }
        return this;
    }

    /** The element as OpenPDF should lay it out on its own line. */
    public static Element line(Element element) {
        // This runs for every element, whether or not it is wrapped below.
        FieldSync.applied(element);
        if (element instanceof g_2 && !Float.isNaN(((g_2) element).lineHeight)) {
            // Example: a chunk with lineHeight 14 becomes a Paragraph of leading 14 that holds it.
            return new Paragraph(((g_2) element).lineHeight, (com.lowagie.text.Chunk) element);
        }
        return element;
    }
}
