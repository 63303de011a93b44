package com.quanerex.android.mlwebkit.landing.injectors.tracing

import android.os.SystemClock
import com.quanerex.android.melidata.MeliDataTracker

/**
 * Measures a landing's web view from the tracer's creation: time_to_web when the first page
 * starts, time_to_interactive when it finishes. Each metric is sent once; an error or the end of
 * the landing stops the measurement.
 */
class PerformanceTracer : MetricsLifecycleHelper {

    private val startTime = SystemClock.elapsedRealtime()
    private val done = mutableSetOf<WebviewMetrics>()

    override fun onStarted(url: String?) {
        send(WebviewMetrics.TIME_TO_WEB, url)
    }

    override fun onFinished(url: String?) {
        send(WebviewMetrics.TIME_TO_INTERACTIVE, url)
    }

    override fun onError(url: String?) {
        done.addAll(WebviewMetrics.values())
    }

    override fun onCleared() {
        done.addAll(WebviewMetrics.values())
    }

    private fun send(metric: WebviewMetrics, url: String?) {
        if (!done.add(metric)) return
        MeliDataTracker.trackEvent(PERFORMANCE_PATH)
            .withData(
                mapOf(
                    "metric" to metric.value,
                    "value" to SystemClock.elapsedRealtime() - startTime,
                    "url" to url,
                ),
            )
            .send()
    }

    private companion object {
        const val PERFORMANCE_PATH = "/webkit/performance"
    }
}
