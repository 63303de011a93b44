package com.mercadopago.android.digital_accounts_components.track_handler

import com.mercadopago.android.digital_accounts_components.track_handler.impl.CompositeTrackHandler
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

/**
 * Sends tracks to the registered trackers ([CompositeTrackHandler.create] by default). track,
 * trackEvent and handleTrack all hand the track on as it is; the track's own type says whether it
 * is a view or an event.
 */
open class TrackHandler(
    private val listener: TrackListener = CompositeTrackHandler.create()
) : TrackListener {

    fun track(track: Track) = handleTrack(track)

    fun trackEvent(track: Track) = handleTrack(track)

    override fun handleTrack(track: Track) {
        listener.handleTrack(track)
    }

    companion object {
        @JvmStatic
        fun buildTracker(): TrackHandler = TrackHandler()
    }
}
