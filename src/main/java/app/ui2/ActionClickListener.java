package app.ui2;

/**
 * The name the CV photo picker gives GenerateOrCameraClickListener; any type but 0 opens the
 * camera from the picker dialog.
 */
public final class ActionClickListener extends GenerateOrCameraClickListener {
    /**
     * Only the name differs; owner, extra and type pass through unchanged.
     */
    public ActionClickListener(Object owner, Object extra, int type) {
        super(owner, extra, type);
    }
}
