/*
 * Sends the split data's map form under a fixed path, using the shared track factory and builder.
 */
package com.mercadopago.android.px.tracking.internal.views

import com.mercadopago.android.px.addons.model.Track
import com.mercadopago.android.px.tracking.internal.TrackEvent2
import com.mercadopago.android.px.tracking.internal.TrackFactory
import com.mercadopago.android.px.tracking.internal.model.SplitTM

internal class SplitTrack(private val splitData: SplitTM) : TrackEvent2() {

    /**
     * toMap is called on every getTrack call, so the payload follows the SplitTM's state at that
     * moment, not at construction.
     */
    override fun getTrack(): Track = TrackFactory.builder(PATH).addData(splitData.toMap()).build()

    companion object {
        private const val PATH = "/px_checkout/review/split"
    }
}
