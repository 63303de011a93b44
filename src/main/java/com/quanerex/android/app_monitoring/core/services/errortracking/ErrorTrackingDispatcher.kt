/*
 * Fans error-tracking calls out to every registered service. While none are registered, calls go
 * to a cached service under RecordLock, and once shutdown nulls that cache they fall through to a
 * no-op. awaitReady replays the cached recordError and addCustomError calls into the services
 * present when it runs. The services list copies on write, so each loop sees a snapshot even if
 * services change mid-loop.
 */
package com.quanerex.android.app_monitoring.core.services.errortracking

import com.quanerex.android.app_monitoring.core.services.RecordLock
import com.quanerex.android.app_monitoring.core.services.CoreService
import java.util.concurrent.CopyOnWriteArrayList

// Until services are registered, calls go to the cache; without a cache they go to the no-op service.
class ErrorTrackingDispatcher(
    private val services: CopyOnWriteArrayList<ErrorTrackingService> = CopyOnWriteArrayList(),
    private var cachedService: ErrorTrackingServiceCached? = ErrorTrackingServiceCachedImpl()
): ErrorTrackingService, CoreService {

    /**
     * Created on first use, so no instance exists unless the fallback branch is reached.
     */
    private val noopService by lazy { NoopErrorTracking() }
    override fun recordError(value: Any?, group: String, key: String) {
        when {
            // Branch order matters: a non-empty list wins even while a cache is still held.
            services.isNotEmpty() -> services.forEach { it.recordError(value, group, key) }
            // The ?. re-reads the var inside the lock, since shutdown can null it after the check.
            cachedService != null -> RecordLock.run { cachedService?.recordError(value, group, key) }
            else -> noopService.recordError(value, group, key)
        }
    }

    override fun addCustomError(error: Throwable, attributes: Map<String, Any?>) {
        when {
            services.isNotEmpty() -> services.forEach { it.addCustomError(error, attributes) }
            cachedService != null -> RecordLock.run { cachedService?.addCustomError(error, attributes) }
            else -> noopService.addCustomError(error, attributes)
        }
    }

    override fun leaveBreadcrumb(message: String, attributes: Map<String, Any?>) {
        when {
            services.isNotEmpty() -> services.forEach { it.leaveBreadcrumb(message, attributes) }
            cachedService != null -> RecordLock.run { cachedService?.leaveBreadcrumb(message, attributes) }
            else -> noopService.leaveBreadcrumb(message, attributes)
        }
    }

    /**
     * Afterwards, calls made with no registered services reach the no-op, and awaitReady replays
     * nothing.
     */
    override fun shutdown() {
        cachedService = null
    }

    // Replays the cached calls to every registered service.
    override suspend fun awaitReady() {
        // Only the error and custom-error queues are replayed; extra entries destructure as group,
        // key, value and are reordered for recordError.
        cachedService?.let { cached ->
            services.forEach { service ->
                cached.extraQueue.forEach { (group, key, value) -> service.recordError(value, group, key) }
                cached.errorQueue.forEach { (error, attributes) -> service.addCustomError(error, attributes) }
            }
        }
    }

    override fun setUserId(key: String) {
        when{
            services.isNotEmpty() -> services.forEach { it.setUserId(key) }
            cachedService != null -> RecordLock.run { cachedService?.setUserId(key) }
            else -> noopService.setUserId(key)
        }
    }

    override fun setTrackingData(breadcrumb: Breadcrumb2) {
        // No cache or no-op branch here: with no services the call is dropped.
        services.forEach { it.setTrackingData(breadcrumb) }
    }


    override fun flush() {
        when{
            services.isNotEmpty() -> services.forEach { it.flush() }
            cachedService != null -> RecordLock.run { cachedService?.flush() }
            else -> noopService.flush()
        }
    }
}
