/*
 * Forwards this module's errors and log entries to the AppMonitoring services. It also defines a
 * breadcrumb model whose type maps onto the monitoring library's own breadcrumb type. Both
 * functions keep no state and call the AppMonitoring singletons directly.
 */
package com.quanerex.android.recommendations_combo.core.utils

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.errortracking.BreadcrumbType as AppMonitoringBreadcrumbType
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel

object RecosComboErrorTracking {

    @JvmStatic
    fun recordError(tracking: RecosComboErrorTracking, e: Throwable) {
        // Errors always go out with an empty attribute map, so the error tracker gets only the
        // throwable.
        val attributes = mapOf<String, Any>()
        AppMonitoring.errorTracking.addCustomError(e, attributes)
    }

    @JvmStatic
    fun log(severity: LogSeverityLevel, message: String, attributes: Map<String, Any>) {
        val entry = LogEntry(severity, message, attributes)
        AppMonitoring.logs.log(entry)
    }

    /**
     * A breadcrumb built with only a message gets the CUSTOM type and no view or attributes.
     */
    data class Breadcrumb(
        val message: String,
        val view: String? = null,
        val type: BreadcrumbType = BreadcrumbType.CUSTOM,
        val attributes: Map<String, Any?>? = null
    ) {

        enum class BreadcrumbType {
            NAVIGATION,
            STATE,
            CUSTOM;

            /**
             * The when has no else branch, so a new constant fails compilation until it is mapped
             * here.
             */
            internal fun toAppMonitoringBreadcrumbType(): AppMonitoringBreadcrumbType = when (this) {
                NAVIGATION -> AppMonitoringBreadcrumbType.NAVIGATION
                STATE -> AppMonitoringBreadcrumbType.STATE
                CUSTOM -> AppMonitoringBreadcrumbType.CUSTOM
            }
        }
    }
}
