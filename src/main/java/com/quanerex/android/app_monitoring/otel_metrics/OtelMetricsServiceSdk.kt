package com.quanerex.android.app_monitoring.otel_metrics

import com.quanerex.android.app_monitoring.core.services.metrics.MetricsService
import com.quanerex.android.app_monitoring.extension.AppMonitoringAttributes
import com.quanerex.android.app_monitoring.otel_activator.AttributesConverter
import com.quanerex.android.app_monitoring.otel_activator.RumSessionAttributes
import com.quanerex.android.app_monitoring.otel_activator.manufacturerLazy
import io.opentelemetry.api.OpenTelemetry
import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.metrics.DoubleHistogram
import io.opentelemetry.api.metrics.LongCounter
import io.opentelemetry.api.metrics.Meter
import java.util.concurrent.ConcurrentHashMap

/**
 * Records counts and gauges through an OpenTelemetry meter. Counts go to counters and gauges to
 * histograms, one instrument per name, made on first use. Every record carries the tags and,
 * when the SDK's attributes are known, the site and device attributes.
 *
 * (This file holds the class; OtelMetricsService.kt is another version, left out of the build.)
 */
internal class OtelMetricsService(
    private val activatorConfig: RumSessionAttributes?,
    openTelemetry: OpenTelemetry,
) : MetricsService {

    private val meter: Meter by lazy { openTelemetry.getMeter("AppMonitoring") }

    private val longCounters = ConcurrentHashMap<String, LongCounter>()

    private val doubleHistograms = ConcurrentHashMap<String, DoubleHistogram>()

    override fun recordCount(name: String, count: Long, tags: Map<String, Any?>?) {
        longCounters.getOrPut(name) { meter.counterBuilder(name).build() }.add(count, buildAttributes(tags))
    }

    override fun recordGauge(tags: Map<String, Any?>?, name: String, value: Double) {
        doubleHistograms.getOrPut(name) { meter.histogramBuilder(name).build() }.record(value, buildAttributes(tags))
    }

    private fun buildAttributes(tags: Map<String, Any?>?): Attributes {
        val tagAttributes = AttributesConverter.toAttributes(null, tags ?: emptyMap())
        val attributes = activatorConfig?.attributes as? AppMonitoringAttributes ?: return tagAttributes
        return Attributes.builder()
            .put("site.id", attributes.siteId)
            .put("deployment.environment.name", attributes.buildInfoLazy.value.toString())
            .put("deployment.version.name", attributes.deviceIdLazy.value)
            .put("device.model.identifier", attributes.deviceModelLazy.value)
            .put("os.version", attributes.osVersionLazy.value)
            .put("os.name", attributes.platform)
            .put("device.manufacturer", attributes.manufacturerLazy.value ?: "unknown")
            .putAll(tagAttributes)
            .build()
    }
}
