package com.quanerex.android.app_monitoring.otel_activator

import com.quanerex.android.app_monitoring.extension.AppMonitoringAttributes
import com.quanerex.android.app_monitoring.setup.features.attributes.AttributesProvider
import io.opentelemetry.api.common.Attributes

/**
 * The session values every OpenTelemetry record carries, read from the SDK's attributes provider,
 * plus the extra attributes given at setup (which go to the resource, not to each record).
 */
class RumSessionAttributes(
    val attributes: AttributesProvider,
    val extraAttributes: Map<String, Any>?,
) {

    /**
     * Builds the session attributes anew on each call, so a user or site that changes later is
     * seen: session id, site, network type and, once known, the user id. A provider that is not
     * the SDK's own attributes yields no attributes.
     */
    fun buildAttributes(): Attributes {
        val values = attributes as? AppMonitoringAttributes ?: return Attributes.empty()
        return Attributes.builder().apply {
            put("session.id", values.sessionIdLazy.value)
            put("site.id", values.siteId)
            put("network.type", values.networkTypeLazy.value)
            values.userId?.let { put("user.id", it) }
        }.build()
    }
}
