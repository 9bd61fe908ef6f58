package text;

/** iText 5 List. */
public class PdfBulletList extends ka.List {
}
