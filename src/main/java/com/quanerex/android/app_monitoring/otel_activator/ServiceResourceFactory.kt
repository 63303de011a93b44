/*
 * Builds the service-level Resource. It picks service.name according to the exporter collector,
 * adds host.name only behind a feature flag, and merges the result onto the SDK default resource.
 */
package com.quanerex.android.app_monitoring.otel_activator

import com.quanerex.android.app_monitoring.extension.AppMonitoringAttributes
import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlags
import io.opentelemetry.sdk.resources.Resource
import io.opentelemetry.sdk.resources.ResourceBuilder
import java.util.Locale

internal object ServiceResourceFactory {

    fun buildServiceResource(
        attributesProvider: RumSessionAttributes,
        collector: ExporterCollector,
    ): Resource = with(ResourceBuilder()) {
        val attrs = (attributesProvider.attributes as AppMonitoringAttributes)
        // Locale.ROOT keeps lowercasing independent of the device locale. For example,
        // "Com.App.Android" becomes "com-app-android", and a null id becomes "unknown".
        val normalizedAppId = (attrs.appIdLazy.value ?: "unknown").lowercase(Locale.ROOT).replace('.', '-')

        val serviceName = when (collector) {
            ExporterCollector.NEWRELIC -> {
                // Only the two listed ids get their own name; every other id, including "unknown",
                // falls back to the test-app name.
                when (normalizedAppId) {
                    "mercadolibre-android" -> "mercadolibre.android"
                    "mercadopago-android" -> "mercadopago.android"
                    else -> "otel.testapp.android"
                }
            }
            // A null name becomes "unknown", which is not empty, so the test-app fallback applies
            // only to an empty configured name.
            ExporterCollector.DATADOG -> {
                (attrs.otelServiceNameLazy.value ?: "unknown")
                    .takeIf { it.isNotEmpty() }
                    ?: "otel.testapp.android"
            }
        }

        put("service.name", serviceName)

        if (AMFlags.OTEL_ADD_HOST_NAME.isEnabled()) {
            // A null host name adds nothing, even when the flag is on.
            attrs.hostNameLazy.value?.let { hostName ->
                put("host.name", hostName)
            }
        }

        // The service.name built here overrides the default resource's service.name in the merge.
        Resource.getDefault().merge(build())
    }
}
