@file:JvmName("PerformanceTraceStop")

package com.quanerex.android.performance.traces.api

import java.util.concurrent.TimeUnit

/**
 * Ends the trace now: a trace's timeout is the instant it ends (see [PerformanceTrace.setTimeout]).
 */
fun PerformanceTrace.stop() {
    setTimeout(System.currentTimeMillis(), TimeUnit.MILLISECONDS)
}
