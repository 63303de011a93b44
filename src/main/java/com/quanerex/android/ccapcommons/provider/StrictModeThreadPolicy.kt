/*
 * Names StrictMode thread-policy options: detections to switch on and penalties applied on
 * violation.
 */
package com.quanerex.android.ccapcommons.provider

internal enum class StrictModeThreadPolicy {
    DETECT_ALL,
    DETECT_NETWORK,
    DETECT_DISK_READS,
    DETECT_DISK_WRITES,
    DETECT_CUSTOM_SLOW_CALLS,
    DETECT_RESOURCE_MISMATCHES,
    PENALTY_LOG,
    PENALTY_DIALOG,
    PENALTY_DEATH
}
