package playbilling;

/**
 * Stands in for Play Billing's logging helper under the names the purchase button uses; the
 * helpers are those of billingutil.BillingLog.
 */
public final class BillingLog extends billingutil.BillingLog {
    private BillingLog() {
    }

    public static void warn(String tag, String message) {
        logWarning(tag, message);
    }

    public static void warnWithError(String tag, String message, Throwable error) {
        logException(tag, message, error);
    }
}
