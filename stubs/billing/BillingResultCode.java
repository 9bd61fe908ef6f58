package billing;

/**
 * Stands in for Play Billing's fixed results (BillingResponseCode values with their messages).
 */
public class BillingResultCode {
    public static final int CODE_OK = 0;
    public static final int CODE_USER_CANCELED = 1;
    public static final int CODE_ITEM_NOT_OWNED = 8;

    public static final BillingResult OK = new BillingResult(CODE_OK, "");
    public static final BillingResult SERVICE_TIMEOUT = new BillingResult(-3, "Timeout communicating with service.");
    public static final BillingResult TIMED_OUT = SERVICE_TIMEOUT;
    public static final BillingResult SERVICE_DISCONNECTED = new BillingResult(-1, "Service connection is disconnected.");
    public static final BillingResult SUBSCRIPTIONS_NOT_SUPPORTED = new BillingResult(-2, "Client does not support subscriptions.");
    public static final BillingResult EXTRA_PARAMS_NOT_SUPPORTED = new BillingResult(-2, "Client does not support extra params.");
    public static final BillingResult MULTI_ITEM_NOT_SUPPORTED = new BillingResult(-2, "Client does not support multi-item purchases.");
    public static final BillingResult PRODUCT_DETAILS_NOT_SUPPORTED = new BillingResult(-2, "Client does not support ProductDetails.");
    public static final BillingResult ALTERNATIVE_BILLING_NOT_SUPPORTED = new BillingResult(-2, "Client does not support alternative billing.");
    public static final BillingResult OFFER_TOKEN_NOT_SUPPORTED = new BillingResult(-2, "Client does not support offer tokens.");
    public static final BillingResult BILLING_UNAVAILABLE = new BillingResult(3, "Billing service unavailable on device.");
    public static final BillingResult CLIENT_CONNECTING = new BillingResult(5, "Client is already in the process of connecting to billing service.");
    public static final BillingResult SKU_TYPE_MISSING = new BillingResult(5, "SKU type can't be empty.");
    public static final BillingResult ERROR = new BillingResult(6, "An internal error occurred.");

    protected BillingResultCode() {
    }
}
