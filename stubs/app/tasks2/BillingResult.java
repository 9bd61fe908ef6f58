package app.tasks2;

/**
 * Stands in for Play Billing's BillingResult: the response code of a billing call.
 */
public class BillingResult {
    public int responseCode;
}
