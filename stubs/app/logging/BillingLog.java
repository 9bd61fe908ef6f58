package app.logging;

/**
 * Stands in for Play Billing's logging helper under the names PremiumChecker uses; the helpers
 * are those of billingutil.BillingLog.
 */
public final class BillingLog extends billingutil.BillingLog {
    private BillingLog() {
    }

    public static void verbose(String tag, String message) {
        logVerbose(tag, message);
    }

    public static void warn(String tag, String message) {
        logWarning(tag, message);
    }
}
