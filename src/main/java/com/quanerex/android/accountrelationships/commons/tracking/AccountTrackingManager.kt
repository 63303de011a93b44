/*
 * Fans each tracking event out to every registered provider, with each delivery run as a task on
 * one background thread so track returns at once.
 */
package com.quanerex.android.accountrelationships.commons.tracking

import com.quanerex.android.accountrelationships.commons.tracking.provider.TrackingProvider
import com.quanerex.android.accountrelationships.commons.tracking.provider.melidata.MeliDataTrackingProvider
import com.quanerex.android.accountrelationships.underage.tracking.notification.UAListenerNotificationTracker
import java.util.concurrent.Executors

internal object AccountTrackingManager : TrackingProvider {
    private val trackers = HashMap<String, TrackingProvider>()
    /**
     * One worker runs tasks in submission order, so providers receive events in the order track
     * was called.
     */
    private val executor = Executors.newSingleThreadExecutor()

    init {
        // The only registration, keyed by class name.
        trackers[MeliDataTrackingProvider::class.java.name] = MeliDataTrackingProvider()
    }

    override fun track(data: UAListenerNotificationTracker) {
        // Each registered tracker is fed on the single background thread
        trackers.keys.toTypedArray().forEach {
            trackers[it]?.also {
                executor.submit { it.track(data) }
            }
        }
    }
}
