/*
 * Passes each track to every handler in the list, in list order; the default instance holds one
 * MeliData handler.
 */
package com.quanerex.android.transferscheckout.commons.tracking

class CompositeTrackHandler constructor(
    private val trackHandlers: List<Tracker2>
) :
    Tracker2 {

    override fun track(track: Track) = trackHandlers.forEach { it.track(track) }

    companion object {
        fun createDefault(): CompositeTrackHandler = CompositeTrackHandler(
            trackHandlers = listOf(
                MeliDataTrackHandler(),
            )
        )
    }
}
