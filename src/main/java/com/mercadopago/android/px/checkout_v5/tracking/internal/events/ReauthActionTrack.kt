/*
 * Turns the reauth params model into a map once, when the object is built. Each read of track then
 * creates a new event on the action_reauth path that carries that map, with the experiments-label
 * flag set to false.
 */
package com.mercadopago.android.px.checkout_v5.tracking.internal.events

import com.mercadopago.android.px.addons.model.Track
import com.mercadopago.android.px.checkout_v5.tracking.internal.model.ReauthActionParamsModel
import com.mercadopago.android.px.tracking.internal.TrackEvent2
import com.mercadopago.android.px.tracking.internal.TrackFactory

class ReauthActionTrack(reauthActionParamsTM: ReauthActionParamsModel) : TrackEvent2() {
    /**
     * Computed once here, so later changes to the params model do not reach the events already
     * built from this map.
     */
    private val trackingData: Map<String, Any> = reauthActionParamsTM.toMap()
    override val track: Track get() {
        return TrackFactory.create(PATH)
            .addData(trackingData)
            .build()
    }

    override val shouldTrackExperimentsLabel: Boolean
        get() = false

    public companion object {
        private const val PATH = "/px_checkout/action_reauth"
    }
}
