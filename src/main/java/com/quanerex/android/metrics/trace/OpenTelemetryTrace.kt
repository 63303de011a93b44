/*
 * Wraps an OpenTelemetry tracer as a MetricEvent: start builds and starts a span named traceName
 * and keeps it, and stop ends that span. The span builder is created once, on first start, and the
 * attribute and metric helpers receive this trace at construction.
 */
package com.quanerex.android.metrics.trace

import com.quanerex.android.metrics.EventAttributes
import com.quanerex.android.metrics.MetricEvent
import io.opentelemetry.api.trace.Span
import io.opentelemetry.api.trace.SpanBuilder
import io.opentelemetry.api.trace.Tracer

internal class OpenTelemetryTrace(
    private val tracer: Tracer,
    private val traceName: String
) : MetricEvent {

    private var span: Span? = null

    private val spanBuilder: SpanBuilder by lazy {
        tracer.spanBuilder(traceName)
    }

    override val attributes: EventAttributes = OpenTelemetryAttributes(this)

    init {
        // Instantiated only for the work its constructor does with this trace
        OpenTelemetryMetrics(this)
    }

    override fun start() {
        // start returns a Span
        span = spanBuilder.startSpan()
    }

    override fun stop() {
        // Does nothing if start was never called, since span is still null.
        span?.end()
    }
}
