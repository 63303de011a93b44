package com.quanerex.android.app_monitoring.core.services.errortracking

/**
 * What a [Breadcrumb] records.
 */
enum class BreadcrumbType {
    /** Anything the app chooses to note. */
    CUSTOM,

    /** A note left by hand at a given point. */
    MANUAL,

    /** A move between screens. */
    NAVIGATION,

    /** A network request. */
    REQUEST,

    /** A change of state. */
    STATE,
}
