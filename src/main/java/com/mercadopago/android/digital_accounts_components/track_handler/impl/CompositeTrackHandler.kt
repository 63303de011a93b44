/*
 * Fans one track out to every listener in list order, and each listener decides whether the track
 * concerns it.
 */
package com.mercadopago.android.digital_accounts_components.track_handler.impl

import com.mercadopago.android.digital_accounts_components.track_handler.TrackListener
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

class CompositeTrackHandler(
    private val trackHandlers: List<TrackListener>
) : TrackListener {

    override fun handleTrack(track: Track) {
        trackHandlers.forEach {
            it.handleTrack(track)
        }
    }

    companion object {
        /**
         * Wires only MeliDataTrackHandler, so tracks dispatched through this instance reach that
         * handler alone.
         */
        fun create() = CompositeTrackHandler(
            listOf(
                MeliDataTrackHandler()
            )
        )

    }

}
