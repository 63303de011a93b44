/*
 * Trace that forwards each timeout and attribute call to every wrapped trace, in list order. The
 * name argument is not stored, and SpanTrace reads the traces list to find a parent span.
 */
package com.quanerex.android.performance.traces.providers

import com.quanerex.android.performance.traces.api.PerformanceTrace
import java.io.Serializable
import java.util.concurrent.TimeUnit

internal class CompositeTrace(
    name: String,
    val traces : List<PerformanceTrace>
) : PerformanceTrace {
    override fun setTimeout(timeout: Long, unit: TimeUnit) {
        traces.forEach { it.setTimeout(timeout, unit) }
    }

    override fun putAttribute(name: String, value: Serializable) {
        traces.forEach { it.putAttribute(name, value) }
    }
}
