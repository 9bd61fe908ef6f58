package com.google.firebase.crashlytics.internal.breadcrumbs;

/**
 * Stands in for Crashlytics' BreadcrumbHandler: takes breadcrumbs.
 */
public interface BreadcrumbHandler {
}
