/*
 * Sends tracking events to the tracking library, but only for events whose tracker key matches a
 * registered tracker. Each event is turned into a view or event builder, then sent with the
 * optional stream, data and fragment data it carries.
 */
package com.quanerex.android.reseller.common.core.tracking.orchestrator

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.reseller.common.core.tracking.track.MeliDataTrack
import com.quanerex.android.reseller.common.core.tracking.track.TrackingEvent
import com.quanerex.android.reseller.common.core.tracking.tracker.TrackingTracker

class TrackOrchestrator(
    vararg trackers: TrackingTracker
) : TrackingOrchestrator {
    /**
     * If two trackers share a key, associateBy keeps the last one.
     */
    private val trackers = trackers.toList().associateBy {
        it.trackerKey
    }

    override fun sendTracks(vararg tracks: TrackingEvent) {
        tracks.toList().forEach { meliDataTrack ->
            trackers[(meliDataTrack as MeliDataTrack).trackerKey]?.let {
                val path = meliDataTrack.path
                // A null or empty path drops the track without sending anything.
                if (!path.isNullOrEmpty()) {
                    val trackBuilder = when {
                        // Only the exact type "view" is tracked as a view, and any other value is
                        // sent as an event.
                        meliDataTrack.melidataType == "view" -> MeliDataTracker.trackView(path)
                        else -> MeliDataTracker.trackEvent(path)
                    }
                    trackBuilder.withApplicationContext(APPLICATION_CONTEXT)

                    // A stream is set only when it is non-null and differs from "melidata".
                    if (meliDataTrack.stream != null && meliDataTrack.stream != STREAM_ID) {
                        trackBuilder.forStream(meliDataTrack.stream)
                    }
                    if (!meliDataTrack.data.isNullOrEmpty()) {
                        trackBuilder.withData(meliDataTrack.data)
                    }
                    if (meliDataTrack.fragmentData != null) {
                        trackBuilder.withFragmentData(meliDataTrack.fragmentData)
                    }

                    trackBuilder.send()
                }
            }
        }
    }

    companion object {
        const val APPLICATION_CONTEXT = "instore"
        const val STREAM_ID = "melidata"
    }
}
