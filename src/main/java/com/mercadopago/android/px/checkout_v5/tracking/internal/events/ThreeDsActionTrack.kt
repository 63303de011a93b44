/*
 * Each read of track builds a new event on the action_threeds path. Its only data is the
 * transaction string, stored under transaction_data, and the experiments-label flag is set to
 * false.
 */
package com.mercadopago.android.px.checkout_v5.tracking.internal.events

import com.mercadopago.android.px.addons.model.Track
import com.mercadopago.android.px.tracking.internal.TrackEvent2
import com.mercadopago.android.px.tracking.internal.TrackFactory

class ThreeDsActionTrack(val transactionData: String) : TrackEvent2() {
    override val track: Track get() {
        return TrackFactory.create(PATH)
            .addData(mapOf("transaction_data" to transactionData))
            .build()
    }

    override val shouldTrackExperimentsLabel: Boolean
        get() = false

    public companion object {
        private const val PATH = "/px_checkout/action_threeds"
    }
}
