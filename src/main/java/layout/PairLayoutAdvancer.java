package layout;

/**
 * Outlined end of a toString(): appends the last value and the closing character.
 */
public final class PairLayoutAdvancer {
    private PairLayoutAdvancer() {
    }

    /**
     * This appends to the given builder and returns all of its content; a null value appends the
     * text "null".
     */
    public static String appendAndBuild(StringBuilder sb, String value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
