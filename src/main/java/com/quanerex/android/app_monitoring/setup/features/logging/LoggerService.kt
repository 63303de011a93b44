package com.quanerex.android.app_monitoring.setup.features.logging

/**
 * The monitoring services whose calls the setup logger writes out, one tag each.
 */
enum class LoggerService(val tag: String) {
    LOGS_SERVICE("Logs"),
    RUM_SERVICE("RUM"),
    ERROR_TRACKING_SERVICE("ErrorTracking"),
    METRICS_SERVICE("Metrics"),
    TRACES_SERVICE("Traces"),
}
