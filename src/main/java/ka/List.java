package ka;

/** iText 5 List. */
public class List extends z {
}
