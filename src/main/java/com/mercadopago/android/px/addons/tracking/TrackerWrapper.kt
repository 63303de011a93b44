package com.mercadopago.android.px.addons.tracking

import com.mercadopago.android.px.addons.model.Track

/**
 * abstract class so that each of the trackers used in the application can be wrapped
 */

abstract class TrackerWrapper {
    // Sends the track only when it applies to this wrapper's tracker
    internal fun internalSend(track: Track) {
        // Filtering happens here, so a subclass's send only receives tracks whose shouldTrack
        // accepts its tracker.
        if (track.shouldTrack(tracker)) {
            send(track)
        }
    }

    abstract val tracker: Tracker
    abstract fun send(track: Track)
}
