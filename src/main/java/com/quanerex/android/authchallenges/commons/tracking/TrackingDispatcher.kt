/*
 * Fans each tracking event out to every registered provider. At initialization it registers one
 * provider, keyed by its class name. Each send is queued on one background thread, so providers
 * run off the caller's thread and one at a time, in the order they were submitted.
 */
package com.quanerex.android.authchallenges.commons.tracking

import com.quanerex.android.authchallenges.commons.tracking.provider.TrackingProvider
import com.quanerex.android.authchallenges.commons.tracking.provider.malidata.MeliDataTrackingProvider
import com.quanerex.android.authchallenges.commons.tracking.send.TrackingEvent
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object TrackingDispatcher : TrackingProvider {

    private val trackers: MutableMap<String, TrackingProvider> = HashMap()
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    init {
        val malidataProviderName = MeliDataTrackingProvider::class.java.name
        trackers[malidataProviderName] = MeliDataTrackingProvider()
    }

    override fun send(data: TrackingEvent) {
        val trackersNames: Set<String> = trackers.keys
        // The keys are copied into an array before the loop.
        for (trackerName in trackersNames.toTypedArray()) {
            // A key whose map entry is null is skipped.
            trackers[trackerName]?.run {
                executor.submit(
                    Runnable { this.send(data) },
                )
            }
        }
    }
}
