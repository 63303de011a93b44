package com.quanerex.android.melidata.utils

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel

/**
 * Utility class for logging messages using the App Monitoring API.
 *
 * This class provides static methods to log messages at different levels (debug, error, info, warning)
 * using the `AppMonitoring` class.
 */
internal object AppMonitoringLogs {

    /**
     * Logs a debug message.
     * @param message The message to be logged.
     */
    @JvmStatic
    fun debug(message: String) {
        AppMonitoring.logs.log(LogEntry(LogSeverityLevel.DEBUG, message))
    }

    /**
     * Logs an error message.
     * @param message The message to be logged.
     */
    @JvmStatic
    fun error(message: String) {
        // Errors go to error tracking as a recorded message, not through the log service that the
        // other levels use.
        AppMonitoring.errorTracking.recordMessage(message)
    }

    /**
     * Logs an info message.
     * @param message The message to be logged.
     */
    @JvmStatic
    fun info(message: String) {
        AppMonitoring.logs.log(LogEntry(LogSeverityLevel.INFO, message))
    }

    /**
     * Logs a warning message.
     * @param message The message to be logged.
     */
    @JvmStatic
    fun warning(message: String) {
        AppMonitoring.logs.log(LogEntry(LogSeverityLevel.WARN, message))
    }

    /**
     * Logs an error message with an associated exception.
     * @param message The message to be logged.
     * @param exception The exception associated with the error.
     */
    @JvmStatic
    fun error(message: String, exception: Exception) {
        // The exception becomes the cause of a new Throwable that carries the message, so the
        // reported error keeps both the message and the original stack trace.
        AppMonitoring.errorTracking.addCustomError(Throwable(message, exception))
    }

    /**
     * Works like the two-argument error, but also attaches the given attributes to the reported
     * error.
     */
    @JvmStatic
    fun error(message: String, exception: Exception, attributes: Map<String, Any>) {
        AppMonitoring.errorTracking.addCustomError(Throwable(message, exception), attributes)
    }

    /**
     * Logs a warning message with an associated throwable.
     * @param message The message to be logged.
     * @param throwable The throwable associated with the warning message.
     */
    @JvmStatic
    fun warning(message: String, throwable: Throwable) {
        // Unlike error, a warning with a throwable stays a WARN log entry instead of going to
        // error tracking.
        AppMonitoring.logs.log(LogEntry(LogSeverityLevel.WARN, message, throwable))
    }
}
