/*
 * Tracks entry into the post-payment flow and sends the target deep link under destination. The
 * map is created anew on each read of track.
 */
package com.mercadopago.android.px.tracking.internal.events

import com.mercadopago.android.px.addons.model.Track
import com.mercadopago.android.px.tracking.internal.TrackEvent2
import com.mercadopago.android.px.tracking.internal.TrackFactory

internal class PostPaymentFlowEvent(private val deepLink: String) : TrackEvent2() {

    override val track: Track
        get() = TrackFactory.eventBuilder("/px_checkout/post_payment_flow").addData(mapOf("destination" to deepLink)).build()
}
