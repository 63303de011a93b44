package com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.performance

import android.os.SystemClock
import com.quanerex.android.everest_canvas.core.extensions.TimeFormatter
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.AppMonitoringTracker
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasMetrics

/**
 * Times one load: [startFlowTime] when it starts, then [endFlowTime] (tracked by
 * trackImageLoading) or [cancelFlowTimeAndTrackError].
 */
class PerformanceTracker internal constructor(
    private val timeFormatter: TimeFormatter,
    internal val appMonitoringTracker: AppMonitoringTracker,
) {
    private var startNanos: Long? = null

    fun startFlowTime() {
        startNanos = SystemClock.elapsedRealtimeNanos()
    }

    /** The milliseconds since [startFlowTime], rounded to two decimals; null when not started. */
    fun endFlowTime(): Double? {
        val start = startNanos ?: return null
        startNanos = null
        return timeFormatter.formatMilliseconds((SystemClock.elapsedRealtimeNanos() - start) / NANOS_PER_MILLI)
    }

    /**
     * Ends the timing as [endFlowTime] does and tracks the time for [page] (the source of the
     * load; empty when there is none, as for a shimmer).
     */
    fun endFlowTime(page: String, metrics: CanvasMetrics): Double? =
        endFlowTime()?.also { time -> appMonitoringTracker.trackLoadTime(page, time, metrics) }

    fun cancelFlowTimeAndTrackError(error: Throwable, metrics: CanvasMetrics) {
        startNanos = null
        appMonitoringTracker.trackError(error, metrics)
    }

    private companion object {
        const val NANOS_PER_MILLI = 1_000_000.0
    }
}
