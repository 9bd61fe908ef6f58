package com.google.firebase.analytics.connector;

/**
 * Stands in for Firebase Analytics' AnalyticsConnector, through which Crashlytics listens to
 * analytics events.
 */
public interface AnalyticsConnector {
    AnalyticsConnectorHandle registerAnalyticsConnectorListener(String origin, AnalyticsConnectorListener listener);

    interface AnalyticsConnectorHandle {
    }

    interface AnalyticsConnectorListener {
    }
}
