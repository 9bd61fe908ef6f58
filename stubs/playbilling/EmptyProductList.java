package playbilling;

import java.util.Collections;

/**
 * Stands in for Play Billing's empty immutable list.
 */
public final class EmptyProductList {
    public static final ProductList EMPTY = new ProductList(Collections.emptyList());

    private EmptyProductList() {
    }
}
