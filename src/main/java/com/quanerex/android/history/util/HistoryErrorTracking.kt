/*
 * Sends errors to AppMonitoring's error tracking with optional string attributes. Also defines
 * breadcrumb types that map one-to-one onto AppMonitoring's own.
 */
package com.quanerex.android.history.util

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.errortracking.BreadcrumbType as AppMonitoringBreadcrumbType

internal object HistoryErrorTracking {
    @JvmField
    val trackingId = 0

    /**
     * Passes the exception and attributes straight through, and callers pass null when they have
     * no attributes.
     */
    @JvmStatic
    fun recordError(exception: Throwable, attributes: HashMap<String, String>?) {
        AppMonitoring.errorTracking.addCustomError(exception, attributes)
    }

    class Breadcrumb {
        /** Represents a breadcrumb type. */
        enum class BreadcrumbType {
            /** Represents a navigation breadcrumb. */
            NAVIGATION,

            /** Represents a state breadcrumb. */
            STATE,

            /** Represents a custom breadcrumb. */
            CUSTOM,
            ;

            /**
             * The when has no else branch, so adding a constant fails to compile until it gets a
             * mapping.
             */
            internal fun toAppMonitoringBreadcrumbType(): AppMonitoringBreadcrumbType =
                when (this) {
                    NAVIGATION -> AppMonitoringBreadcrumbType.NAVIGATION
                    STATE -> AppMonitoringBreadcrumbType.STATE
                    CUSTOM -> AppMonitoringBreadcrumbType.CUSTOM
                }
        }
    }
}
