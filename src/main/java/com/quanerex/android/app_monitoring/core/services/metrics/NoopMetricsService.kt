/*
 * Discards every metric and only prints a fixed message to standard output, with no newline, on
 * each call.
 */
package com.quanerex.android.app_monitoring.core.services.metrics

class NoopMetricsService: MetricsService {
    override fun recordGauge(tags: Map<String, Any?>?, name: String, value: Double) {
        print("NoopMetricsService recordHistogram()")
    }

    override fun recordCount(name: String, value: Long, tags: Map<String, Any?>?) {
        print("NoopMetricsService recordCount()")
    }
}
