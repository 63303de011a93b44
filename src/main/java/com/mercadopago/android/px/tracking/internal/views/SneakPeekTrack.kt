/*
 * Sends a data-free track under a fixed path, with the experiments label turned off.
 */
package com.mercadopago.android.px.tracking.internal.views

import com.mercadopago.android.px.addons.model.Track
import com.mercadopago.android.px.tracking.internal.TrackEvent2
import com.mercadopago.android.px.tracking.internal.TrackFactory

class SneakPeekTrack : TrackEvent2() {

    override fun getTrack(): Track = TrackFactory.builder(PATH)
        .build()

    /**
     * Opts out of the experiments label, the same as the installments row track.
     */
    override fun getShouldTrackExperimentsLabel(): Boolean {
        return false
    }

    companion object {

        const val PATH = "/px_checkout/review/one_tap/sneak_peek_trigger"
    }
}
