package app.ui2;

/**
 * The name the delete dialogs give ViewClickHandler; type 0 dismisses the dialog it is given.
 */
public final class DialogActionListener extends ViewClickHandler {
    /**
     * Only the name differs; owner and type pass through unchanged.
     */
    public DialogActionListener(Object owner, int type) {
        super(owner, type);
    }
}
