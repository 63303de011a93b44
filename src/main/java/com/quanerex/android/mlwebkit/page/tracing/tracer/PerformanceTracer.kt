/*
 * Records a wall-clock start time for each trace id on start and drops it on end, logging a
 * warning when an end arrives for an id that has no start time; update, fail and stopAllTraces do
 * nothing.
 */
package com.quanerex.android.mlwebkit.page.tracing.tracer

import android.util.Log

internal class PerformanceTracer : TraceSink {
    internal companion object {
        internal const val LOG_TAG = "WebkitPerformance"
    }

    private val startTimes = mutableMapOf<String, Long>()

    override fun startTrace(
        traceId: String,
        description: String?,
        extraInfo: Map<String, Any>?,
    ) {
        startTimes[traceId] = System.currentTimeMillis()
    }

    override fun updateTrace(
        traceId: String,
        traceInfo: Map<String, Any>,
    ) {
    }

    override fun failTrace(
        traceId: String,
        errorKind: String,
        errorMessage: String,
    ) {
    }

    override fun endTrace(
        traceId: String,
        endInfo: Map<String, Any>?,
    ) {
        val startTime = startTimes[traceId]
        if (startTime == null) {
            Log.println(Log.WARN, LOG_TAG, "Tracing failed: $traceId.")
        } else {
            System.currentTimeMillis()
        }

        // Removal runs in both branches, so a second endTrace for the same id logs the warning.
        startTimes.remove(traceId)
    }

    override fun stopAllTraces() {
    }
}
