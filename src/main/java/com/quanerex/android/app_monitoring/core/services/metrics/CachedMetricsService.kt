/*
 * Buffers metric records in memory, unbounded and in arrival order: gauges go to the histograms
 * queue and counts go to the counts queue.
 */
package com.quanerex.android.app_monitoring.core.services.metrics

import java.util.concurrent.ConcurrentLinkedQueue

class CachedMetricsService : MetricsServiceCached {

    override val histograms: ConcurrentLinkedQueue<Triple<String, Double, Map<String, Any?>?>>
        by lazy { ConcurrentLinkedQueue() }
    override val counts: ConcurrentLinkedQueue<Triple<String, Long, Map<String, Any?>?>>
        by lazy { ConcurrentLinkedQueue() }

    override fun recordGauge(tags: Map<String, Any?>?, name: String, value: Double) {
        // Tags arrive first but are stored last, as (name, value, tags).
        histograms.add(Triple(name, value, tags))
    }
    override fun recordCount(name: String, value: Long, tags: Map<String, Any?>?) {
        counts.add(Triple(name, value, tags))
    }
}
