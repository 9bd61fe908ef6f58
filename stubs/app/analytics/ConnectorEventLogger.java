package app.analytics;

import com.google.firebase.analytics.connector.AnalyticsConnector;

/**
 * Stands in for Crashlytics' event logger that logs through the AnalyticsConnector; no event
 * reaches it here.
 */
public final class ConnectorEventLogger {
    public ConnectorEventLogger(AnalyticsConnector connector, int kind) {
    }
}
