package ka;

import com.lowagie.text.Element;
import com.lowagie.text.ListItem;
import com.lowagie.text.Phrase;

/**
 * iText 5 List (ka.List and text.PdfBulletList extend it); v is its symbol. The writers add
 * paragraphs, which iText's List takes only as ListItems, so each entry is made one.
 */
public class z extends com.lowagie.text.List implements FieldSync {
    /**
     * v and symbol both set the list symbol; symbol is applied second and wins.
     */
    public com.lowagie.text.Chunk v;
    public com.lowagie.text.Chunk symbol;

    public boolean d(Element element) {
        return add(element);
    }

    @Override
    public boolean add(Element element) {
        // The list's fields are applied on every add, so a symbol set between adds reaches the
        // items added after it.
        apply();
        FieldSync.applied(element);
        if (element instanceof Phrase && !(element instanceof ListItem)) {
            // A plain phrase or paragraph is wrapped as a ListItem, and every other element goes
            // to List.add unchanged.
            element = new ListItem((Phrase) element);
        }
        return super.add(element);
    }

    @Override
    public void apply() {
        FieldSync.put(v, this::setListSymbol);
        FieldSync.put(symbol, this::setListSymbol);
    }
}
