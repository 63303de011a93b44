/*
 * Collects print maps into a mutex-guarded pending set and, on flush, merges them into one reused
 * batch and sends it through the tracking service. addPrint only queues, and nothing is sent until
 * flushPrints runs.
 */
package com.quanerex.android.mp_drawer.drawer.analytics.core

import com.quanerex.android.mp_drawer.drawer.analytics.service.DrawerAnalyticsService
import com.quanerex.android.mp_drawer.drawer.analytics.service.MeliDataTrackingService
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DefaultTrackingFacade(private val trackingService: DrawerAnalyticsService): DrawerAnalyticsCore {
    private val mutex = Mutex()
    private var batch = PrintBatch()
    /**
     * Being a set, a map equal to one already queued is stored once.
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
                // The same batch object is reused across flushes, and mergeTracks replaces its
                // tracks instead of adding to them.
                batch.mergeTracks(pendingPrints)

                // Any exception here, including a failed cast, is caught, so the pending prints
                // are cleared whether or not the send succeeded.
                runCatching {
                    (trackingService as MeliDataTrackingService)
                        .trackPrints(batch = batch)
                }

                pendingPrints.clear()
            }
        }
    }

    companion object {}
}
