/*
 * Sends every log call first to a default feature-flag logger and then to the app monitoring
 * service. Info messages, with or without attributes, become INFO log entries. Error and log both
 * wrap the message and throwable in a TrackableException, which is added as a custom error.
 */
package com.quanerex.android.remote.configuration.initializer.tools

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagLogger
import com.quanerex.android.remote.configuration.keepnite.KeepniteLogger

class AppMonitoringLogger(
    private val default: FeatureFlagLogger = KeepniteLogger.Default
) : KeepniteLogger {

    override fun info(message: String) {
        default.info(message)

        val info = LogEntry(LogSeverityLevel.INFO, message)

        AppMonitoring.logs.log(info)
    }

    override fun info(message: String, attribute: Map<String, Any?>) {
        default.info(message, attribute)

        val info = LogEntry(LogSeverityLevel.INFO, message, attribute)

        AppMonitoring.logs.log(info)
    }

    override fun error(message: String, throwable: Throwable) {
        default.error(message, throwable)

        AppMonitoring.errorTracking.addCustomError(TrackableException(message, throwable))
    }

    /**
     * Handled exactly like error, so both paths reach error tracking.
     */
    override fun log(message: String, throwable: Throwable) {
        default.log(message, throwable)

        AppMonitoring.errorTracking.addCustomError(TrackableException(message, throwable))
    }
}
