/*
 * Implements LogSender on top of BaseAppMonitoring by forwarding each log entry to AppMonitoring's
 * log service.
 */
package com.quanerex.android.transfers_components.log

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.transfers_components.app_monitoring.BaseAppMonitoring

/**
 * Sends logs through AppMonitoring.
 */
internal class TransfersLogger : BaseAppMonitoring(), LogSender {
    override fun sendLog(log: LogEntry) {
        // toMutableMap returns a new map, so the clear and putAll below change only this copy and
        // leave log.attributes untouched.
        val attributes = log.attributes.toMutableMap()
        val finalAttributes = withProcessName(attributes)
        attributes.clear()
        attributes.putAll(finalAttributes)
        AppMonitoring.logs.log(log)
    }
}
