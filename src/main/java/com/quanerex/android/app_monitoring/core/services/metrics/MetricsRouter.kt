/*
 * Sends gauge and count records to the registered metrics services and buffers them in a cache
 * until a service exists. Each record goes to every service if any are registered. Otherwise it
 * goes into the cache, or to a no-op fallback once shutdown has cleared the cache. awaitReady
 * replays all cached counts, then all cached gauges, into each service in turn.
 */
package com.quanerex.android.app_monitoring.core.services.metrics

import com.quanerex.android.app_monitoring.core.services.RecordLock
import com.quanerex.android.app_monitoring.core.services.CoreService
import java.util.concurrent.CopyOnWriteArrayList

/**
 * This MetricsRouter handles records before service initialization
 * Once initialized, receives the service(s) and send the records to them.
 */
class MetricsRouter(
    private val services: CopyOnWriteArrayList<MetricsService> = CopyOnWriteArrayList(),
    @JvmField internal var cached: MetricsServiceCached? = CachedMetricsService(),
) : MetricsService, CoreService {

    override fun shutdown() {
        cached = null
    }

    override fun recordGauge(tags: Map<String, Any?>?, name: String, value: Double) {
        when {
            services.isNotEmpty() -> services.map { it.recordGauge(tags, name, value) }
            // The safe call inside the lock drops the record, instead of throwing, if shutdown
            // clears the cache between the null check and the lock.
            cached != null -> RecordLock.run { cached?.recordGauge(tags, name, value) }
            else -> fallback.recordGauge(tags, name, value)
        }
    }

    override fun recordCount(name: String, value: Long, tags: Map<String, Any?>?) {
        when {
            services.isNotEmpty() -> services.map { it.recordCount(name, value, tags) }
            cached != null -> RecordLock.run { cached?.recordCount(name, value, tags) }
            else -> fallback.recordCount(name, value, tags)
        }
    }

    private val fallback by lazy { NoopMetricsService() }

    override suspend fun awaitReady() {
        cached?.let { cachedService ->
            services.forEach { service ->
                cachedService.counts.forEach {
                    service.recordCount(it.first, it.second, it.third)
                }
                cachedService.histograms.forEach {
                    // Triples hold (name, value, tags), so the values are reordered to match
                    // recordGauge's parameter order.
                    service.recordGauge(it.third, it.first, it.second)
                }
            }
        }
    }
}
