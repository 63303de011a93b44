/*
 * Factory that answers every request with a new EmptyTrace built from name, timeout and unit. The
 * parent argument is dropped, so these traces never link to a parent.
 */
package com.quanerex.android.performance.traces.providers

import com.quanerex.android.performance.traces.api.PerformanceTrace
import com.quanerex.android.performance.traces.api.PerformanceTraceFactory
import java.util.concurrent.TimeUnit

internal object LocalTraceProvider : PerformanceTraceFactory {
    override fun createTrace(
        name: String,
        timeout: Long,
        unit: TimeUnit,
        parent: PerformanceTrace?
    ): PerformanceTrace =
        EmptyTrace(name, timeout, unit)
}
