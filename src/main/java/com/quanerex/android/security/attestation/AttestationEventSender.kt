package com.quanerex.android.security.attestation

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.Track
import com.quanerex.android.melidata.TrackBuilder

/**
 * Base of the attestation trackers. Each event is a melidata event under its attestation path
 * that carries the queue (the source that asked for attestation) and, when there is one, the
 * route.
 */
open class AttestationEventSender(
    val queue: String,
    val route: String?
) {

    fun newTrack(path: String): TrackBuilder =
        MeliDataTracker.trackEvent(path)
            .withData("source", queue)
            .apply { route?.let { withData("route", it) } }

    /**
     * Events of the standard flow run on every prepare, unlike the dialog ones: they go out at
     * low priority.
     */
    fun sendStandard(event: TrackBuilder) {
        event.withPriority(Track.Priority.LOW).send()
    }
}
