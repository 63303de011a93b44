package com.quanerex.android.app_monitoring.datadog_rum.mappers

import com.datadog.android.event.EventMapper
import com.datadog.android.rum.model.ErrorEvent

/**
 * Drops errors without a message; every other error is sent as it came.
 */
internal class ErrorEventMapper : EventMapper<ErrorEvent> {
    override fun map(event: ErrorEvent): ErrorEvent? = if (event.error.message.isBlank()) null else event
}
