package pdfmodel;

/** iText 5 PageSize. */
public class PageSize extends text.PageSize {
}
