/*
 * Turns each log entry passed to addLogSink into one descriptive text line and hands it to logCall
 * from LoggerServiceBase under the LOGS_SERVICE tag. Nothing else is done with the entry.
 */
package com.quanerex.android.app_monitoring.setup.features.logging.services

import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogsService
import com.quanerex.android.app_monitoring.setup.features.logging.LoggerService
import com.quanerex.android.app_monitoring.setup.features.logging.LoggerServiceBase

internal class LogsLogger : LoggerServiceBase(LoggerService.LOGS_SERVICE),
    LogsService {

    /**
     * Adds a log.
     *
     * @param log The log.
     */
    override fun addLogSink(log: LogEntry) {
        val severityLogStr = log.severity
        // The throwable and the attributes are rendered through toLogString, while the severity
        // goes into the text as it is.
        val throwableLogStr = toLogString(log.throwable)
        val attributesLogStr = toLogString(log.attributes)

        logCall("log(_ log: Log(severity: $severityLogStr, message: '${log.message}', error: $throwableLogStr, attributes: $attributesLogStr))")
    }
}
