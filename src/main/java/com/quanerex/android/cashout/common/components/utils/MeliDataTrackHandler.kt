/*
 * Sends a track to MeliDataTracker only when its trackers list names MELI_DATA, choosing the send
 * call by the track's type and attaching its extra data.
 */
package com.quanerex.android.cashout.common.components.utils

import com.quanerex.android.melidata.MeliDataTracker

class MeliDataTrackHandler : TrackListener {

    override fun track(track: Track) {
        val trackers = track.trackers

        if (trackers != null && trackers.contains(Track.TrackerType.MELI_DATA)) {
            when (track.type) {
                // The action is lowercased first, so "Checkout_Start" is sent as "checkout_start";
                // a null action stays null, and a null type sends nothing.
                Track.Type.VIEW -> MeliDataTracker.trackView(track.action?.lowercase()).withData(track.extraData).send()
                Track.Type.EVENT -> MeliDataTracker.trackEvent(track.action?.lowercase()).withData(track.extraData).send()
                Track.Type.APP -> MeliDataTracker.c(track.action?.lowercase()).withData(track.extraData).send()
                null -> Unit
            }
        }
    }
}
