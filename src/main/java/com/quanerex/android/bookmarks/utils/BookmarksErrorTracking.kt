/*
 * Defines the bookmarks module's breadcrumb categories and maps each one to the matching app
 * monitoring BreadcrumbType.
 */
package com.quanerex.android.bookmarks.utils

import com.quanerex.android.app_monitoring.core.services.errortracking.BreadcrumbType as ErrorBreadcrumbType

class BookmarksErrorTracking {

    class Breadcrumb(){
        enum class BreadcrumbType {
            NAVIGATION,
            STATE,
            CUSTOM;

            /**
             * The when is exhaustive over the three constants, so adding a constant fails
             * compilation until its mapping is added here.
             */
            internal fun toAppMonitoringBreadcrumbType(): ErrorBreadcrumbType {
                return when (this) {
                    NAVIGATION -> ErrorBreadcrumbType.NAVIGATION
                    STATE -> ErrorBreadcrumbType.STATE
                    CUSTOM -> ErrorBreadcrumbType.CUSTOM
                }
            }
        }
    }
}
