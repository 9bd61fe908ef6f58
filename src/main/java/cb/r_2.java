package cb;

/** R8-outlined: appends the date from the given index and the separator. */
public final class r_2 {
    private r_2() {
    }

    /**
     * start must be between 0 and date.length(), or substring throws; "abcdef" from 2 appends
     * "cdef", then the separator.
     */
    public static StringBuilder e(String date, int start, StringBuilder builder, String separator) {
        builder.append(date.substring(start));
        builder.append(separator);
        return builder;
    }
}
