package com.quanerex.android.app_monitoring.datadog_rum.mappers

import com.datadog.android.rum.model.ViewEvent

/**
 * View events are always sent (RUM does not allow dropping them); the global metadata is kept
 * only as a RUM attribute, so the event goes out as it came.
 */
internal class ViewEventMapper : com.datadog.android.rum.event.ViewEventMapper {
    override fun map(event: ViewEvent): ViewEvent = event
}
