/*
 * Factory that turns each trace request into a SpanTrace started on the AppMonitoring tracer. It
 * passes name, timeout, unit and parent through unchanged, so the span can attach to a parent
 * span.
 */
package com.quanerex.android.performance.traces.providers

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.performance.traces.api.PerformanceTrace
import com.quanerex.android.performance.traces.api.PerformanceTraceFactory
import java.util.concurrent.TimeUnit

internal object AppMonitoringProvider : PerformanceTraceFactory {
    override fun createTrace(
        name: String,
        timeout: Long,
        unit: TimeUnit,
        parent: PerformanceTrace?
    ): PerformanceTrace =
        SpanTrace(AppMonitoring.tracer, name, timeout, unit, parent)
}
