package app.tasks2;

/**
 * Stands in for Play Billing's ConsumeParams: the token of the purchase to consume.
 */
public final class HeadingFactory {
    public String purchaseToken;
}
