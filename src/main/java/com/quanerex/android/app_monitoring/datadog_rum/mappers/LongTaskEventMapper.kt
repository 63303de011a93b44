package com.quanerex.android.app_monitoring.datadog_rum.mappers

import com.datadog.android.event.EventMapper
import com.datadog.android.rum.model.LongTaskEvent

/**
 * Drops long tasks that did not last (zero duration); every other one is sent as it came.
 */
internal class LongTaskEventMapper : EventMapper<LongTaskEvent> {
    override fun map(event: LongTaskEvent): LongTaskEvent? = if (event.longTask.duration <= 0L) null else event
}
