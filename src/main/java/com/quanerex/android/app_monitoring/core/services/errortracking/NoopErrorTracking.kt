/*
 * Fallback error tracker that discards every call, printing only a fixed label to standard output
 * for each method.
 */
package com.quanerex.android.app_monitoring.core.services.errortracking

class NoopErrorTracking: ErrorTrackingService {
    override fun recordError(value: Any?, group: String, key: String) {
        // print adds no newline, so labels from successive calls run together on one line.
        print("NoopErrorTracking addGlobalAttributes()")
    }

    override fun addCustomError(error: Throwable, attributes: Map<String, Any?>) {
        print("NoopErrorTracking addCustomError()")
    }

    override fun leaveBreadcrumb(message: String, attributes: Map<String, Any?>) {
        print("NoopErrorTracking addCustomError()")
    }

    override fun setUserId(key: String) {
        print("NoopErrorTracking removeGlobalAttributes()")
    }

    override fun setTrackingData(breadcrumb: Breadcrumb2) {
        print("NoopErrorTracking addBreadcrumbs()")
    }

    override fun flush() {
        print("NoopErrorTracking removeAllGlobalAttributes()")
    }
}
