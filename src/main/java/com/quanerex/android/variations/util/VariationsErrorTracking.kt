/*
 * Defines a breadcrumb record with a message, an optional view and attributes, and a type
 * defaulting to CUSTOM; each type maps one-to-one onto the app-monitoring library's breadcrumb
 * type.
 */
package com.quanerex.android.variations.util

import com.quanerex.android.app_monitoring.core.services.errortracking.BreadcrumbType as AppMonitoringBreadcrumbType

object VariationsErrorTracking {

    data class Breadcrumb(
        val message: String,
        val view: String? = null,
        val type: BreadcrumbType = BreadcrumbType.CUSTOM,
        val attributes: Map<String, Any?>? = null
    ) {
        enum class BreadcrumbType {
            NAVIGATION, STATE, CUSTOM;

            /**
             * This when is exhaustive, so a new constant will not compile until it gets a mapping.
             */
            internal fun toAppMonitoringBreadcrumbType(): AppMonitoringBreadcrumbType = when(this) {
                NAVIGATION -> AppMonitoringBreadcrumbType.NAVIGATION
                STATE -> AppMonitoringBreadcrumbType.STATE
                CUSTOM -> AppMonitoringBreadcrumbType.CUSTOM
            }
        }
    }
}
