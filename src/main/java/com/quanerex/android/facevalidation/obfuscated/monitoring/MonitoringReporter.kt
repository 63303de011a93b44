package com.quanerex.android.facevalidation.obfuscated.monitoring

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.app_monitoring.core.services.logs.b
import com.quanerex.android.app_monitoring.core.services.tracer.AMSpan
import com.quanerex.android.app_monitoring.core.services.tracer.g
import com.quanerex.android.facevalidation.obfuscated.monitoring.Tracing.TraceContext
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

object MonitoringReporter {

    /**
     * Keyed by trace name, so only one span per name can be active at a time.
     */
    private val spans = ConcurrentHashMap<String, AMSpan>()

    /**
     * Records a log with the given severity and optional attributes.
     */
    @JvmStatic
    fun logMessage(message: String, level: LogSeverityLevel, attributes: Map<String, String>?) {
        val log = if (attributes != null) b(level, message, LinkedHashMap<String, String>(attributes)) else b(level, message)
        AppMonitoring.b.p(log)
    }


    /**
     * Starts a tracking span, as a child of the parent's span when that one is active.
     * Does nothing if a span with the same name is already active.
     */
    @JvmStatic
    fun startSpan(traceContext: TraceContext, attributes: Map<String, Any?>? = null, parentContext: TraceContext? = null) {
        val spanId = traceContext.traceName
        // A repeated start keeps the first span and ignores the new attributes and parent.
        if (spans.containsKey(spanId)) return

        // The parent is found by name; if it was never started or has already finished, the new
        // span starts without a parent.
        val parentSpan = parentContext?.let { spans[it.traceName] }

        // Attribute values are passed as strings; null values become "null"
        val stringAttributes = attributes?.mapValues { it.value?.toString() ?: "null" }

        val spanData = g(spanId, parentSpan, stringAttributes, Date())
        val span = AppMonitoring.f.b(spanData)
        spans[spanId] = span
    }

    /**
     * Tags an active span with the given attributes and finishes it.
     */
    @JvmStatic
    @JvmOverloads
    fun finishSpan(traceContext: TraceContext, attributes: Map<String, Any>? = null) {
        val spanId = traceContext.traceName
        // The span is removed before it is finished, so a repeated finish for the same name does
        // nothing and the name can be started again.
        val span = spans.remove(spanId) ?: return
        attributes?.forEach { (key, value) ->
            span.d(key, value.toString())
        }
        span.finish()
    }

    /**
     * Adds metadata to an active span without finishing it.
     */
    @JvmStatic
    fun addSpanTags(traceContext: TraceContext, attributes: Map<String, Any>) {
        // Names with no active span are ignored.
        val span = spans[traceContext.traceName] ?: return
        attributes.forEach { (key, value) ->
            span.d(key, value.toString())
        }
    }

    /**
     * Reports a handled error (Non-Fatal).
     */
    @JvmStatic
    @JvmOverloads
    fun recordError(
        error: Throwable,
        message: String,
        traceContext: TraceContext?,
        attributes: Map<String, String>? = null
    ) {
        val finalAttributes = LinkedHashMap<String, String?>()
        if (attributes != null) finalAttributes.putAll(attributes)
        // Caller attributes are copied first, so the correlated_trace, error_type and
        // error_message keys set here replace any caller entries with the same names.
        if (traceContext != null) finalAttributes["correlated_trace"] = traceContext.traceName
        finalAttributes["error_type"] = error.javaClass.simpleName
        finalAttributes["error_message"] = error.message ?: "No message"

        // 1. Send as a log
        val log = b(LogSeverityLevel.WARN, message, error, LinkedHashMap<String, String?>(finalAttributes))
        AppMonitoring.b.p(log)

        // 2. Send as a custom non-fatal error
        AppMonitoring.e.addCustomError(error, LinkedHashMap<String, String?>(finalAttributes))
    }
}
