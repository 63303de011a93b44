/*
 * Trace that ignores every timeout and attribute call, so nothing it receives is recorded.
 */
package com.quanerex.android.performance.traces.api

import java.io.Serializable
import java.util.concurrent.TimeUnit

internal class NoOpTrace(name: String) : PerformanceTrace {
    override fun setTimeout(timeout: Long, unit: TimeUnit) = Unit
    override fun putAttribute(name: String, value: Serializable) = Unit
}
