package com.quanerex.android.performance.traces.api

import java.util.concurrent.TimeUnit

/**
 * API to report performance traces.
 */
object Traces {

    /**
     * The provider is used to create the traces.
     */
    @JvmField
    var provider: PerformanceTraceFactory = NoOpTraceProvider

    /**
     * Creates and starts a new trace.
     * @param name the name that identifies this trace.
     * @param timeout the timeout to report this trace.
     * @param unit the timeout unit
     * @param parent the parent trace, this can be null.
     * @return the trace.
     */
    @JvmStatic
    fun startTrace(name: String, timeout: Long, unit: TimeUnit, parent: PerformanceTrace?): PerformanceTrace =
        provider.createTrace(name, timeout, unit, parent)

    /**
     * Creates and starts a new trace using default args for timeout as `now`.
     * @param name the name that identifies this trace.
     * @param timeout the timeout in ms to report this trace.
     * @return the trace.
     */
    @JvmStatic
    @JvmOverloads
    fun startTraceWithDefaults(
        name: String,
        timeout: Long = System.currentTimeMillis(),
        unit: TimeUnit = TimeUnit.MILLISECONDS,
        parent: PerformanceTrace? = null
    ): PerformanceTrace =
        startTrace(name, timeout, unit, parent)
}
