/*
 * A metrics service that exposes its buffered gauges and counts as (name, value, tags) queues for
 * replay.
 */
package com.quanerex.android.app_monitoring.core.services.metrics

import java.util.concurrent.ConcurrentLinkedQueue

interface MetricsServiceCached : MetricsService {
    val histograms: ConcurrentLinkedQueue<Triple<String, Double, Map<String, Any?>?>>
    val counts: ConcurrentLinkedQueue<Triple<String, Long, Map<String, Any?>?>>
}
