/*
 * Records traces by turning SpanData into spans from the tracer named "AppMonitoring" and wrapping
 * each one in OtelSpan. OtelSpan forwards tags, log fields, error details and finish times to the
 * wrapped span. Parent links work only between spans this service created, because startSpan
 * unwraps only OtelSpan parents.
 */
package com.quanerex.android.app_monitoring.otel_traces

import com.google.android.gms.internal.mlkit_vision_face.l3
import com.quanerex.android.app_monitoring.core.services.tracer.AMSpan
import com.quanerex.android.app_monitoring.core.services.tracer.SpanData
import com.quanerex.android.app_monitoring.core.services.tracer.TracesService
import com.mercadopago.android.prepaid.common.util.PrepaidUtils
import io.opentelemetry.api.trace.Span
import io.opentelemetry.api.trace.SpanBuilder
import io.opentelemetry.api.trace.h
import io.opentelemetry.api.trace.k
import java.io.Serializable
import java.util.Date
import java.util.concurrent.TimeUnit

internal class OtelTracesService(val openTelemetry: io.opentelemetry.api.c) : TracesService {
    override fun startSpan(spanData: SpanData): AMSpan {
        val spanBuilder: SpanBuilder = openTelemetry.m("AppMonitoring").a(spanData.name)
        // A parent that is not an OtelSpan, or whose span.c() returns null, is skipped, and no
        // parent context is set on the builder.
        spanData.parent?.let {
            if (it is OtelSpan) {
                it.span.c()?.let { spanContext ->
                    // Parent the new span on the current context
                    val context = (PrepaidUtils.currentContext() as io.opentelemetry.context.a)
                        .b(k.a, h.l(spanContext))
                    spanBuilder.c(context)
                }
            }
        }

        spanData.tags?.let {
            // Uses the same l3.e conversion as log, but with "tag" as the first argument instead
            // of "log".
            spanBuilder.a(l3.e("tag", it))
        }

        spanData.startDate?.let {
            // Date.time is in epoch milliseconds, which matches the MILLISECONDS unit.
            spanBuilder.f(it.time, TimeUnit.MILLISECONDS)
        }

        val span = spanBuilder.b()
        return OtelSpan(span)
    }

    internal class OtelSpan(val span: Span) : AMSpan {

        override fun logWithTimestamp(timestamp: Long, fields: Map<String, Any>) {
            log(fields)
        }

        override fun setBaggageItem(key: String, value: String) {
        }

        override fun log(fields: Map<String, Any>) {
            val attributes = l3.e("log", fields)
            span.a(attributes)
        }

        override fun setTag(key: String, value: Serializable) {
            val tagAttributes = io.opentelemetry.api.common.c()
            // The key is prefixed, so setTag("screen", "home") writes the key "tag.screen".
            l3.b(tagAttributes, "tag.$key", value)
            val attributes = tagAttributes.build()
            span.a(attributes)
        }

        override fun setError(errorKind: String, errorMessage: String) {
            span.f()
            span.g("error.message", errorMessage)
            span.g("error.kind", errorKind)
        }

        override fun finishWithTimestamp(date: Date) {
            // Date.time is in epoch milliseconds, which matches the unit passed.
            span.b(date.time, TimeUnit.MILLISECONDS)
        }

        override fun finish() {
            span.h()
        }

        /**
         * Writes the same error fields as setError, except that the message is set only when it is
         * non-null and the cause is stored via its toString().
         */
        override fun setException(throwable: Exception) {
            span.d(throwable)
            span.f()
            throwable.message?.let { span.g("error.message", it) }
            throwable.cause?.let { span.g("error.cause", it.toString()) }
        }
    }
}
