package com.quanerex.android.app_monitoring.setup.features.featureManager

/**
 * The kinds of monitoring data that the app sends, each of which can be turned on or off.
 */
enum class Signal {
    Rum,
    Logs,
    Traces,
    Metrics,
    ErrorTracking,
    TrackingData,
    SessionReplay,
    User,
}
