/*
 * Marks a page as either not yet ready or ready.
 */
package app.state;

public enum PageState {
    NOT_READY,
    READY
}
