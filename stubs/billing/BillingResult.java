package billing;

/**
 * Stands in for Play Billing's BillingResult under the names the purchase button uses: a response
 * code with its debug message.
 */
public class BillingResult extends app.tasks2.BillingResult {
    public String debugMessage;

    public BillingResult() {
    }

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
