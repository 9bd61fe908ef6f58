package ka;

/** iText 5 BadElementException. */
public class d_2 extends k_2 {
    /**
     * Because this extends k_2, a catch of k_2 also catches the image failures thrown by ka.q.H.
     */
    public d_2(Exception cause) {
        super(cause);
    }
}
