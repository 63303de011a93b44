package com.quanerex.android.app_monitoring.otel_metrics

import com.google.android.gms.internal.mlkit_vision_face.l3
import com.mercadopago.android.prepaid.common.util.PrepaidUtils
import com.quanerex.android.app_monitoring.core.services.metrics.MetricsService
import com.quanerex.android.app_monitoring.extension.AppMonitoringAttributes
import com.quanerex.android.app_monitoring.otel_activator.RumSessionAttributes
import io.opentelemetry.api.metrics.LongCounter
import io.opentelemetry.api.metrics.Meter
import `j$`.util.concurrent.ConcurrentHashMap

/**
 * Service implementation used to record metrics through an OpenTelemetry Meter
 */
internal class OtelMetricsService(
    private val activatorConfig: RumSessionAttributes?,
    openTelemetry: io.opentelemetry.api.c,
) : MetricsService {
    private val meter: Meter by lazy { openTelemetry.a("AppMonitoring") }

    private val longCounters = ConcurrentHashMap<String, LongCounter>()
    private val doubleHistograms = ConcurrentHashMap<String, io.opentelemetry.api.metrics.e>()

    override fun recordCount(name: String, number: Long, tags: Map<String, Any>?) {
        val attributes = buildAttributes(tags)
        getLongCounter(name).b(attributes, number)
    }

    override fun recordGauge(tags: Map<String, Any>?, name: String, number: Double) {
        val attributes = buildAttributes(tags)
        getDoubleHistogram(name).c(number, attributes)
    }

    private fun getLongCounter(name: String): LongCounter {
        longCounters[name]?.let { return it }
        val counter = meter.a(name).build()
        // Another thread may have registered the instrument first
        longCounters.putIfAbsent(name, counter)
        return longCounters[name] ?: counter
    }

    private fun getDoubleHistogram(name: String): io.opentelemetry.api.metrics.e {
        doubleHistograms[name]?.let { return it }
        val histogram = meter.c(name).build()
        // Another thread may have registered the instrument first
        doubleHistograms.putIfAbsent(name, histogram)
        return doubleHistograms[name] ?: histogram
    }

    private fun buildAttributes(tags: Map<String, Any>?): io.opentelemetry.api.common.e {
        val tagAttributes = l3.e(null, tags ?: emptyMap())

        return activatorConfig?.let { config ->
            val attributes = config.attributes as AppMonitoringAttributes
            val builder = io.opentelemetry.api.common.c()
            PrepaidUtils.putAttribute(builder, "site.id", attributes.siteId ?: "unknown")
            PrepaidUtils.putAttribute(builder, "deployment.environment.name", attributes.buildInfoLazy.value ?: "unknown")
            PrepaidUtils.putAttribute(builder, "deployment.version.name", attributes.deviceIdLazy.value ?: "unknown")
            PrepaidUtils.putAttribute(builder, "device.model.identifier", attributes.deviceModelLazy.value ?: "unknown")
            PrepaidUtils.putAttribute(builder, "os.version", attributes.osVersionLazy.value ?: "unknown")
            PrepaidUtils.putAttribute(builder, "os.name", attributes.platform ?: "unknown")
            PrepaidUtils.putAttribute(builder, "device.manufacturer", attributes.manufacturerLazy.value ?: "unknown")
            val baseAttributes = builder.build()

            io.opentelemetry.api.common.c()
                .apply {
                    putAll(baseAttributes)
                    putAll(tagAttributes)
                }.build()
        } ?: tagAttributes
    }
}
