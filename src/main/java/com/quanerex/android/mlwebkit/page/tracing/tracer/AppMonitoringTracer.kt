/*
 * Feeds page trace events into app-monitoring spans, one per trace id, held in an AMTraceList
 * seeded with deeplink, SDK level, device and webkit version tags. startTrace opens a span,
 * updateTrace and failTrace act on an open one, and endTrace tags, finishes and drops it; calls
 * for an id with no span change no span. stopAllTraces closes every span still listed, marking
 * those without a stop reason as interrupted.
 */
package com.quanerex.android.mlwebkit.page.tracing.tracer

import android.os.Build
import com.quanerex.android.app_monitoring.core.services.tracer.AMSpan
import java.io.Serializable

internal class AppMonitoringTracer(deeplink: String) : TraceSink {
    private val deeplinkContext = DeeplinkInfo(deeplink)

    private val traces = AMTraceList(
        hashMapOf(
            "mlwebkit.webkit_version" to "16.2.0",
            "mlwebkit.deeplink" to deeplinkContext.deeplink,
            "mlwebkit.android_version" to Build.VERSION.SDK_INT,
            "mlwebkit.device_model" to Build.MODEL,
            "mlwebkit.device_manufacturer" to Build.MANUFACTURER,
        )
    )

    override fun startTrace(
        traceId: String,
        description: String?,
        extraInfo: Map<String, Any>?,
    ) {
        // addTrace may return null, and then the extra tags are dropped.
        val builder = traces.addTrace(traceId, description)
        if (builder != null && extraInfo != null) {
            builder.span.addTags(extraInfo)
        }
    }

    override fun updateTrace(
        traceId: String,
        traceInfo: Map<String, Any>,
    ) {
        traces[traceId]?.span?.addTags(traceInfo)
    }

    override fun failTrace(
        traceId: String,
        errorKind: String,
        errorMessage: String,
    ) {
        traces[traceId]?.span?.setError(errorKind, errorMessage)
    }

    override fun endTrace(
        traceId: String,
        endInfo: Map<String, Any>?,
    ) {
        traces[traceId]?.span?.apply {
            endInfo?.let { addTags(it) }
            finish()
        }

        // Removal comes after finish so the span is tagged and closed before its trace leaves the
        // list.
        traces.remove(traceId)
    }

    override fun stopAllTraces() {
        // Traces with a stop reason are only finished; those without one first get a
        // webkit_tracing_interrupted error.
        val (terminatedNormally, terminatedEarly) = traces.values.partition {
            it.stopReason != null
        }

        terminatedNormally.forEach { trace -> trace.span.finish() }
        terminatedEarly.forEach { trace ->
            trace.span.setError(
                kind = "webkit_tracing_interrupted",
                message = "view_paused",
            )
            trace.span.finish()
        }

        // Clearing after both loops empties the list, so no finished trace stays in it.
        traces.clear()
    }

    // Tags are prefixed with "mlwebkit." and values are coerced to Serializable types.
    private fun AMSpan.addTags(extraInfo: Map<String, Any>?) {
        extraInfo?.entries?.forEach {
            // For example, key "status" with value 200 becomes tag "mlwebkit.status" = 200, a Map
            // value is copied into a HashMap, and a List value is stored as its toString text.
            val value = when (it.value) {
                is String,
                is Boolean,
                is Number,
                -> it.value

                is Map<*, *> -> HashMap(it.value as Map<*, *>)

                else -> it.value.toString()
            }
            ("mlwebkit.${it.key}" to value)
                .let { tag -> setTag(tag.first, tag.second as Serializable) }
        }
    }
}
