package com.quanerex.android.mlwebkit.page.tracing.tracer

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.tracer.AMSpan
import com.quanerex.android.app_monitoring.core.services.tracer.SpanData
import java.io.Serializable

/**
 * An open trace of a page: its app monitoring span and, once known, why it was stopped.
 */
internal class AMTrace(val span: AMSpan) {
    var stopReason: String? = null
}

/**
 * The open traces of a page by id. Each span is started with the page's [sharedTags] (and its
 * description under "mlwebkit.description").
 */
internal class AMTraceList(
    private val sharedTags: Map<String, Any>,
) : LinkedHashMap<String, AMTrace>() {

    /**
     * Starts the span of [traceId] and keeps it. Null when a trace with that id is still open: the
     * open one is kept and nothing new is started.
     */
    fun addTrace(traceId: String, description: String?): AMTrace? {
        if (containsKey(traceId)) return null
        val attributes: Map<String, Any?> =
            if (description != null) sharedTags + ("mlwebkit.description" to description) else sharedTags
        val span = AppMonitoring.tracer.startSpan(SpanData(name = traceId, attributes = attributes))
        sharedTags.forEach { (key, value) ->
            span.setTag(key, value as? Serializable ?: value.toString())
        }
        description?.let { span.setTag("mlwebkit.description", it) }
        return AMTrace(span).also { put(traceId, it) }
    }
}
