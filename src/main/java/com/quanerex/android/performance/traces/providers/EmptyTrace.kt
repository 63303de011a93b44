/*
 * Trace that keeps no state: values computed from the timeout are never stored and attributes are
 * ignored. LocalTraceProvider returns one of these for every request it receives.
 */
package com.quanerex.android.performance.traces.providers

import com.quanerex.android.performance.traces.api.PerformanceTrace
import java.io.Serializable
import java.util.concurrent.TimeUnit

/**
 * Trace that records nothing.
 */
internal class EmptyTrace(name: String, timeout: Long, unit: TimeUnit) : PerformanceTrace {
    override fun setTimeout(timeout: Long, unit: TimeUnit) {
        val endMillis = unit.toMillis(timeout)
    }

    override fun putAttribute(name: String, value: Serializable) = Unit

    init {
        val endMillis = unit.toMillis(timeout)
    }
}
