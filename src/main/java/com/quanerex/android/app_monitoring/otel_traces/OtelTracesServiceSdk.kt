package com.quanerex.android.app_monitoring.otel_traces

import com.quanerex.android.app_monitoring.core.services.tracer.AMSpan
import com.quanerex.android.app_monitoring.core.services.tracer.SpanData
import com.quanerex.android.app_monitoring.core.services.tracer.TracesService
import com.quanerex.android.app_monitoring.otel_activator.AttributesConverter
import io.opentelemetry.api.OpenTelemetry
import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.trace.Span
import io.opentelemetry.api.trace.StatusCode
import io.opentelemetry.context.Context
import java.io.Serializable
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Starts spans through an OpenTelemetry tracer. A span started under another span of this
 * service is its child; its attributes become "tag." attributes and it starts at the given time.
 *
 * (This file holds the class; OtelTracesService.kt is another version, left out of the build.)
 */
internal class OtelTracesService(val openTelemetry: OpenTelemetry) : TracesService {

    override fun startSpan(spanData: SpanData): AMSpan {
        val spanBuilder = openTelemetry.getTracer("AppMonitoring").spanBuilder(spanData.name)
        (spanData.parentSpan as? OtelSpan)?.let {
            spanBuilder.setParent(Context.current().with(it.span))
        }
        spanBuilder.setAllAttributes(AttributesConverter.toAttributes("tag", spanData.attributes))
        spanBuilder.setStartTimestamp(spanData.startTime.time, TimeUnit.MILLISECONDS)
        return OtelSpan(spanBuilder.startSpan())
    }

    /** One started span; fields become "log." attributes and errors mark the span's status. */
    internal class OtelSpan(val span: Span) : AMSpan {
        override fun logWithTimestamp(time: Long, fields: Map<String, Any?>) {
            span.addEvent("log", AttributesConverter.toAttributes("log", fields), time, TimeUnit.MILLISECONDS)
        }

        /** OpenTelemetry spans carry no baggage; the item is kept as an attribute. */
        override fun setBaggageItem(key: String, value: String) {
            span.setAttribute("baggage.$key", value)
        }

        override fun log(fields: Map<String, Any?>) {
            span.setAllAttributes(AttributesConverter.toAttributes("log", fields))
        }

        override fun setTag(key: String, value: Serializable) {
            span.setAllAttributes(AttributesConverter.toAttributes("tag", mapOf(key to value)))
        }

        override fun finish() {
            span.end()
        }

        override fun finishWithTimestamp(at: Date) {
            span.end(at.time, TimeUnit.MILLISECONDS)
        }

        override fun setError(kind: String, message: String) {
            span.setStatus(StatusCode.ERROR, message)
            span.setAttribute("error.message", message)
            span.setAttribute("error.kind", kind)
        }

        override fun setException(error: Exception) {
            span.recordException(error, Attributes.empty())
            span.setStatus(StatusCode.ERROR)
            error.message?.let { span.setAttribute("error.message", it) }
            error.cause?.let { span.setAttribute("error.cause", it.toString()) }
        }
    }
}
