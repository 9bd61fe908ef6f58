package text;

/** iText 5 PageSize. */
public class PageSize extends document.PageSize {
}
