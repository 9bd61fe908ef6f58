package ka;

/** iText 5 PageSize. */
public class PageSize extends ka.g0_2 {
}
