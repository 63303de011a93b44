package com.quanerex.android.app_monitoring.datadog_rum.mappers

import com.datadog.android.event.EventMapper
import com.datadog.android.rum.model.ResourceEvent

/**
 * Drops resources without a URL; every other resource is sent as it came.
 */
internal class ResourceEventMapper : EventMapper<ResourceEvent> {
    override fun map(event: ResourceEvent): ResourceEvent? = if (event.resource.url.isBlank()) null else event
}
