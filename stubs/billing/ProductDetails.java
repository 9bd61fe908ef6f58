package billing;

/**
 * Stands in for Play Billing's ProductDetails; the stand-in store lists none, so it has no
 * members.
 */
public final class ProductDetails {
}
