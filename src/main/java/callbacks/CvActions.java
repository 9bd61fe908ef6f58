package callbacks;

/**
 * Implemented by the list screens; a row's generate button hands over the id of the CV or letter
 * whose PDF is to be made.
 */
public interface CvActions {
    /**
     * From the promotion letter list, id is the row's promotionId.
     */
    void onGenerate(int id);
}
