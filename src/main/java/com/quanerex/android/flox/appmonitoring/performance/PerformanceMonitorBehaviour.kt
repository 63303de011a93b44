package com.quanerex.android.flox.appmonitoring.performance

import com.quanerex.android.app_monitoring.core.services.tracer.AMSpan

/**
 * A timed span of the flox engine: [start] opens it when tracking is on; finish it through
 * [span].
 */
interface PerformanceMonitorBehaviour {
    val isEnabled: Boolean

    val span: Lazy<AMSpan>

    fun start(): AMSpan?
}
