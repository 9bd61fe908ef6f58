package app.tasks2;

/**
 * Stands in for Play Billing's product id parameter of a SKU details query.
 */
public final class SkuParam {
    public final String productId;

    public SkuParam(String productId) {
        this.productId = productId;
    }
}
