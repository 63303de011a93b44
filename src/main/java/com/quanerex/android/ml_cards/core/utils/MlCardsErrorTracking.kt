package com.quanerex.android.ml_cards.core.utils

import com.quanerex.android.app_monitoring.core.services.errortracking.BreadcrumbType as AppMonitoringBreadcrumbType

/**
 * MlCards-side counterparts of the AppMonitoring error-tracking entities.
 */
class MlCardsErrorTracking {

    internal class Breadcrumb {

        /**
         * Each value maps one to one onto an AppMonitoring type. A new value needs its own branch
         * in the exhaustive when below.
         */
        enum class BreadcrumbType {
            NAVIGATION,
            STATE,
            CUSTOM;

            /**
             * Maps each value to the matching AppMonitoring breadcrumb type.
             */
            internal fun toAppMonitoringBreadcrumbType(): AppMonitoringBreadcrumbType = when (this) {
                NAVIGATION -> AppMonitoringBreadcrumbType.NAVIGATION
                STATE -> AppMonitoringBreadcrumbType.STATE
                CUSTOM -> AppMonitoringBreadcrumbType.CUSTOM
            }
        }

    }

}
