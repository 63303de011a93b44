/*
 * Collects print maps into a pending set and, on flush, merges them into the batch sent to the
 * analytics service. One mutex guards both steps, so adds wait while a flush runs.
 */
package com.quanerex.android.mp_drawer.drawer.analytics.core

import com.quanerex.android.mp_drawer.drawer.analytics.service.DrawerAnalyticsService
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DefaultTrackingFacade(internal val trackingService: DrawerAnalyticsService): TrackingFacade {
    private val mutex = Mutex()
    internal var batch = PrintBatch()
    /**
     * Being a set, equal maps added before one flush are kept only once.
     */
    private val pendingPrints = mutableSetOf<Map<String, Any?>>()

    override suspend fun addPrint(prints: Set<Map<String, Any?>>) {
        if (prints.isEmpty()) return
        mutex.withLock {
            pendingPrints.addAll(prints)
        }
    }

    override suspend fun flushPrints() {
        mutex.withLock {
            if (pendingPrints.isNotEmpty()) {
                batch.mergeTracks(pendingPrints)

                // A throw from trackPrints is discarded, and the pending prints are cleared either
                // way.
                runCatching {
                    trackingService.trackPrints(batch)
                }

                pendingPrints.clear()
            }
        }
    }

    companion object {}
}
