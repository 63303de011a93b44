/*
 * Turns cache read and save errors into WARN log entries sent through the monitor's logger. Each
 * message is a fixed prefix followed by the error's own message.
 */
package com.quanerex.android.transfer_components.suggestion.geoloc.data

import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.transfer_components.suggestion.geoloc.TCOLocationSuggestionError
import com.quanerex.android.transfers_components.log.TransfersLogger
import com.quanerex.android.transfers_components.presentation.ComponentMonitor

/**
 * The monitor's log must be a TransfersLogger at runtime, or the cast in either method throws
 * ClassCastException.
 */
class CacheErrorLogger(val observabilityManager: ComponentMonitor) {

    /**
     * The error's message is its cause's toString(), so an IOException("disk full") cause logs as
     * "Error on get coordinate from storage: java.io.IOException: disk full".
     */
    fun logCacheRetrieveError(throwable: TCOLocationSuggestionError.CacheRetrieveError) {
        (observabilityManager.log as TransfersLogger).sendLog(
            LogEntry(
                severity = LogSeverityLevel.WARN,
                message = "Error on get coordinate from storage: ${throwable.message}"
            )
        )
    }

    fun logCacheSaveError(throwable: TCOLocationSuggestionError.CacheSaveError) {
        (observabilityManager.log as TransfersLogger).sendLog(
            LogEntry(
                severity = LogSeverityLevel.WARN,
                message = "Error on save coordinate on storage: ${throwable.message}"
            )
        )
    }
}
