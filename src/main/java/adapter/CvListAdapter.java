package adapter;

/** Appends the date from the given index and the separator (cb.r_2.e). */
public final class CvListAdapter {
    private CvListAdapter() {
    }

    /**
     * Arguments reach cb.r_2.e unchanged, and its returned builder is passed back.
     */
    public static StringBuilder appendSubstring(String date, int start, StringBuilder builder, String separator) {
        return cb.r_2.e(date, start, builder, separator);
    }
}
