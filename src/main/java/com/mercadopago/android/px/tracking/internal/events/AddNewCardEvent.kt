/*
 * Builds the tracking event for adding a new card from the one-tap review screen. It carries the
 * pressed payment method id under card_type_pressed.
 */
package com.mercadopago.android.px.tracking.internal.events

import com.mercadopago.android.px.addons.model.Track
import com.mercadopago.android.px.tracking.internal.TrackEvent2
import com.mercadopago.android.px.tracking.internal.TrackFactory

internal class AddNewCardEvent(paymentMethodId: String) : TrackEvent2() {

    /**
     * Built once at construction, so every read of track reuses the same single-entry map.
     */
    private val cardTypeData: Map<String, String> = mapOf("card_type_pressed" to paymentMethodId)

    override val track: Track
        get()  = TrackFactory.eventBuilder("/px_checkout/review/one_tap/add_new_card/").addData(cardTypeData).build()

    /**
     * Overridden to false, turning off the experiments-label flag for this event.
     */
    override val shouldTrackExperimentsLabel : Boolean = false

    companion object

}
