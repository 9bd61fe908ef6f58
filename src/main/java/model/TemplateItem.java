package model;

/**
 * One entry of a template list: the name shown under it and the drawable of its preview.
 */
public final class TemplateItem {
    public final String templateName;
    /**
     * This is a drawable resource id, not an image.
     */
    public final int templateImageId;

    public TemplateItem(String templateName, int templateImageId) {
        this.templateName = templateName;
        this.templateImageId = templateImageId;
    }
}
