package com.quanerex.android.performance.traces.providers

import com.quanerex.android.app_monitoring.core.services.tracer.AMSpan
import com.quanerex.android.app_monitoring.core.services.tracer.SpanData
import com.quanerex.android.app_monitoring.core.services.tracer.TracesService
import com.quanerex.android.performance.traces.api.PerformanceTrace
import java.io.Serializable
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The trace that spans in App Monitoring
 * @param tracer the tracer.
 * @param name the name of the span.
 * @param timeout the default timeout of the span, this one should be overwritten with a [setTimeout] call.
 * @param unit the unit of the default timeout.
 * @param parent the parent for this span, this can be null.
 */
internal class SpanTrace(
    tracer: TracesService,
    name: String,
    timeout: Long,
    unit: TimeUnit,
    parent: PerformanceTrace?
) : PerformanceTrace {

    private var endMillis: Long = 0L
    /**
     * The parent span is the first SpanTrace inside a CompositeTrace parent, else the parent
     * itself when it is a SpanTrace; any other parent gives a root span. Here timeout is the start
     * instant: 2 SECONDS starts the span at Date(2000).
     */
    private val span: AMSpan = tracer.startSpan(
        SpanData(
            name = name,
            parentSpan = (parent as? CompositeTrace)?.traces?.filterIsInstance<SpanTrace>()?.firstOrNull()?.span ?: (parent as? SpanTrace)?.span,
            startTime = Date(unit.toMillis(timeout))))

    /**
     * Each call finishes the span at this instant, so calling it ends the trace.
     */
    override fun setTimeout(timeout: Long, unit: TimeUnit) {
        endMillis = unit.toMillis(timeout)
        span.finishWithTimestamp(Date(endMillis))
    }

    /**
     * Boolean, Long and Double use their typed tag overloads; any other value is tagged as its
     * string form.
     */
    override fun putAttribute(name: String, value: Serializable) {
        if (value is Boolean) {
            span.setTag(name, value = value)
        } else if (value is Long) {
            span.setTag(name, value = value)
        } else if (value is Double) {
            span.setTag(name, value = value)
        } else {
            span.setTag(name, value = value.toString())
        }
        span.setTag(name, value.toString())
    }
}
