package document;

/** iText 5 PageSize. */
public class PageSize extends ka.PageSize {
}
