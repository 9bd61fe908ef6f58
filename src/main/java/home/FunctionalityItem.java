package home;

/**
 * One section of the home screen: its label and its icon.
 */
public final class FunctionalityItem {
    public final String name;
    public final int icon;

    /**
     * Both fields are final, so an item never changes after creation.
     */
    public FunctionalityItem(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }
}
