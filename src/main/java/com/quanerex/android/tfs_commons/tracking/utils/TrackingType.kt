package com.quanerex.android.tfs_commons.tracking.utils

/**
 * Enum representing the type of tracker to use.
 *
 */
@Deprecated(
    "Package is deprecated and library no longer supported. Will be deleted in Q1 2026. Copy underlying code to your own project",
)
/**
 * Deprecated with its whole package; callers are told to copy the code into their own project.
 */
enum class TrackingType {
    MELIDATA,

    /**
     * Analytics tracker type.
     */
    ANALYTICS,
}
