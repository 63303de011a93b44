package com.mercadopago.android.px.internal.datasource

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.tracer.AMSpan
import com.mercadopago.android.px.internal.datasource.spandata.SpanData
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap
import com.quanerex.android.app_monitoring.core.services.tracer.SpanData as AMSpanData

/**
 * Traces the checkout's lifecycle through app monitoring: one open span per [TraceSpan]
 * category, each a child of the lifecycle root span.
 */
class AppMonitoringService {

    private val openSpans = ConcurrentHashMap<TraceSpan, AMSpan>()

    /**
     * Opens the span of [spanData]'s category with its metadata. An open span of that category
     * is kept, unless [force] asks to close it and start anew.
     */
    @Synchronized
    fun start(spanData: SpanData, force: Boolean) {
        val category = spanData.category
        val current = openSpans[category]
        if (current != null) {
            if (!force) return
            current.finish()
        }
        openSpans[category] = startSpan(spanData)
    }

    /**
     * Closes the span of [spanData]'s category, logging its metadata. With no span open, [force]
     * records one that starts and ends now; without it nothing happens.
     */
    @Synchronized
    fun finish(spanData: SpanData, force: Boolean) {
        val span = openSpans.remove(spanData.category) ?: if (force) startSpan(spanData) else return
        metadataOf(spanData).takeIf { it.isNotEmpty() }?.let { metadata ->
            metadata.forEach { (key, value) -> if (value is Serializable) span.setTag(key, value) }
            span.log(metadata)
        }
        span.finish()
    }

    fun isOpen(category: TraceSpan): Boolean = openSpans.containsKey(category)

    private fun startSpan(spanData: SpanData): AMSpan {
        val root = spanData.definition
        val parent = if (root != null && root != spanData.category) openSpans[root] else null
        return AppMonitoring.tracer.startSpan(
            AMSpanData(name = spanData.category.name, parentSpan = parent, attributes = metadataOf(spanData))
        )
    }

    private fun metadataOf(spanData: SpanData): Map<String, Any?> = spanData.metadata.orEmpty()
}
