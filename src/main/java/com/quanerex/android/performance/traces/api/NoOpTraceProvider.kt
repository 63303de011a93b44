/*
 * Factory that returns a new NoOpTrace for each request, using only the name and ignoring timeout,
 * unit and parent.
 */
package com.quanerex.android.performance.traces.api

import java.util.concurrent.TimeUnit

internal object NoOpTraceProvider : PerformanceTraceFactory {
    override fun createTrace(
        name: String,
        timeout: Long,
        unit: TimeUnit,
        parent: PerformanceTrace?
    ): PerformanceTrace = NoOpTrace(name)
}
