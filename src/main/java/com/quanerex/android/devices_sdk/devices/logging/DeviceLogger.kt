package com.quanerex.android.devices_sdk.devices.logging

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel

/**
 * The devices SDK's log: info lines go to the app monitoring logs, errors to its error tracking
 * with the message as an attribute.
 */
object DeviceLogger {

    fun info(message: String) {
        AppMonitoring.logs.log(LogEntry(LogSeverityLevel.INFO, message))
    }

    fun error(message: String, throwable: Throwable) {
        AppMonitoring.errorTracking.addCustomError(throwable, mapOf("message" to message))
    }
}
