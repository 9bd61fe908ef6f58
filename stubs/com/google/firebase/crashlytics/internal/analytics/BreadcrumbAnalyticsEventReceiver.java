package com.google.firebase.crashlytics.internal.analytics;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Crashlytics' receiver that passes analytics events on as breadcrumbs to its
 * handlers.
 */
public final class BreadcrumbAnalyticsEventReceiver {
    public final List<BreadcrumbHandler> handlers = new ArrayList<>();

    public void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        handlers.add(handler);
    }
}
