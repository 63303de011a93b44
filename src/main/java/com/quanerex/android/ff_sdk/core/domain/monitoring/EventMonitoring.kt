package com.quanerex.android.ff_sdk.core.domain.monitoring

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.ff_sdk.core.domain.event.base.FlagEvent

/**
 * Reports the SDK's events to app monitoring: an event carrying an error as a warning, any other
 * as a debug entry.
 */
class EventMonitoring {

    fun onEvent(event: FlagEvent) {
        val error = event.error()
        val entry = if (error != null) {
            LogEntry(LogSeverityLevel.WARN, event.message(), error, mapOf(CATEGORY_KEY to CATEGORY))
        } else {
            LogEntry(LogSeverityLevel.DEBUG, event.message(), mapOf(CATEGORY_KEY to CATEGORY))
        }
        AppMonitoring.logs.log(entry)
    }

    private companion object {
        const val CATEGORY_KEY = "category"
        const val CATEGORY = "Fury@FF"
    }
}
