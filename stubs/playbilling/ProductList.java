package playbilling;

import java.util.AbstractList;
import java.util.List;

import billing.ProductDetails;

/**
 * Stands in for Play Billing's immutable list of product details parameters.
 */
public final class ProductList extends AbstractList<ProductDetails> {
    private final List<ProductDetails> items;

    public ProductList(List<ProductDetails> items) {
        this.items = items;
    }

    @Override
    public ProductDetails get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
