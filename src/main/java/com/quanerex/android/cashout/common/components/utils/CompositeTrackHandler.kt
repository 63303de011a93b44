/*
 * Passes each track to every listener in the given list, in list order; an empty list drops it.
 */
package com.quanerex.android.cashout.common.components.utils

class CompositeTrackHandler(private val trackHandlers: List<TrackListener>) : TrackListener {

    override fun track(track: Track) {
        trackHandlers.forEach { handler ->
            handler.track(track)
        }
    }

    companion object
}
