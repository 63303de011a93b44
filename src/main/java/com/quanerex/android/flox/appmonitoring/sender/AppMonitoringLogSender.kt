package com.quanerex.android.flox.appmonitoring.sender

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.flox.appmonitoring.model.FloxRecord

/**
 * Sends flox records to app monitoring as log entries: the source as the message, with the flox
 * metadata and the data.
 */
class AppMonitoringLogSender(private val appMonitoring: Any? = AppMonitoring) : LogSender {
    override suspend fun send(record: FloxRecord) {
        AppMonitoring.logs.log(
            LogEntry(
                LogSeverityLevel.INFO,
                record.getSource(),
                null,
                mapOf(
                    "flox_data" to record.getMetadata().metadataMap,
                    "data" to record.getData(),
                ),
            ),
        )
    }
}
