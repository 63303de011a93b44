/*
 * Adapts the ErrorTrackingService interface onto the AppMonitoring error-tracking facade as a
 * singleton object. Every override passes its arguments straight to the one tracker held in a
 * property. Only recordError reshapes its input, and every other override is a one-line
 * pass-through.
 */
package com.quanerex.android.assistant.commons.exceptions

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.errortracking.Breadcrumb2
import com.quanerex.android.app_monitoring.core.services.errortracking.ErrorTrackingService

object AppMonitoringErrorTracker : ErrorTrackingService {

    /**
     * Read once, when the object is first accessed, so every call goes to this same instance even
     * if AppMonitoring.errorTracking later returns another.
     */
    val tracker: AppMonitoring.ErrorTracking = AppMonitoring.errorTracking

    // AppMonitoring has no recordError: the value is tracked as an error named by its key.
    override fun recordError(value: Any?, group: String, key: String) {
        tracker.trackError(key, mapOf("group" to group, "value" to value))
    }

    override fun leaveBreadcrumb(message: String, attributes: Map<String, Any?>) {
        tracker.leaveBreadcrumb(message, attributes)
    }

    override fun setUserId(key: String) {
        tracker.setUserId(key)
    }

    override fun setTrackingData(breadcrumb: Breadcrumb2) {
        tracker.setTrackingData(breadcrumb)
    }

    override fun flush() {
        tracker.flush()
    }

    override fun addCustomError(error: Throwable, attributes: Map<String, Any?>) {
        tracker.addCustomError(error, attributes)
    }
}
