/*
 * Sends one trace request to every wrapped factory in array order, with the same arguments, and
 * bundles the results into a CompositeTrace so later calls reach all of them. An empty array gives
 * a composite whose calls do nothing.
 */
package com.quanerex.android.performance.traces.providers

import com.quanerex.android.performance.traces.api.PerformanceTrace
import com.quanerex.android.performance.traces.api.PerformanceTraceFactory
import java.util.concurrent.TimeUnit

internal class CompositeProvider(val providers: Array<PerformanceTraceFactory>) : PerformanceTraceFactory {
    override fun createTrace(
        name: String,
        timeout: Long,
        unit: TimeUnit,
        parent: PerformanceTrace?
    ): PerformanceTrace =
        CompositeTrace(
            name,
            providers.map {
                it.createTrace(name, timeout, unit, parent)
            })
}
