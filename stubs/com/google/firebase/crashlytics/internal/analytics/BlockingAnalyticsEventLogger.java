package com.google.firebase.crashlytics.internal.analytics;

import java.util.concurrent.TimeUnit;

import app.analytics.ConnectorEventLogger;

/**
 * Stands in for Crashlytics' event logger that waits a bounded time for each logged event; no
 * event reaches it here.
 */
public final class BlockingAnalyticsEventLogger {
    public BlockingAnalyticsEventLogger(ConnectorEventLogger logger, int timeout, TimeUnit unit) {
    }
}
