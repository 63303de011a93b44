/*
 * Reports a light sensor failure to metrics, error tracking, logs and the scanner tracker, tagging
 * the first three with the exception's class name.
 */
package com.quanerex.android.scannerscreen.presentation

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel

internal suspend fun ScannerScreenViewModel.onLightSensorError(e: Throwable) {
    with(scannerScreenMonitor) {
        // The common tags gain error_type, set to the simple class name of the thrown exception.
        val errorTags = withTags(mapOf("error_type" to e::class.java.simpleName))
        AppMonitoring.metrics.recordCount("scanner_screen.light.sensor_error", 1L, errorTags)
        appMonitoring.errorTracking.addCustomError(e, errorTags)
        AppMonitoring.logs.log(LogEntry(LogSeverityLevel.WARN, "Light sensor error: ${e::class.java.simpleName}", errorTags))
    }
    // A null message is sent as an empty string.
    scannerTracker.logError("Light sensor error", e.message.orEmpty())
}
