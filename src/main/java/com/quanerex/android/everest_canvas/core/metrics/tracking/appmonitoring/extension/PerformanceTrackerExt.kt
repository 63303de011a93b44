package com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.extension

import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasMetrics
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.performance.PerformanceTracker

/** Ends the timing of the load of [source] and tracks its time. */
fun PerformanceTracker.trackImageLoading(source: String, metrics: CanvasMetrics) {
    endFlowTime()?.let { time -> appMonitoringTracker.trackLoadTime(source, time, metrics) }
}
