/*
 * Records a post-payment redirect by sending the given state as redirect_type at the redirect
 * path. The experiments-label flag is turned off.
 */
package com.mercadopago.android.px.tracking.internal.events

import com.mercadopago.android.px.addons.model.Track
import com.mercadopago.android.px.tracking.internal.TrackEvent2
import com.mercadopago.android.px.tracking.internal.TrackFactory

private const val REDIRECT_PATH = "/px_checkout/post_payment/redirect"

private const val REDIRECT_TYPE = "redirect_type"

class PostPaymentRedirectEvent(state: String) : TrackEvent2() {

    /**
     * lowercase() does not depend on the device locale, so "SKIP" becomes "skip" on every device.
     */
    private val redirectParams = mutableMapOf(REDIRECT_TYPE to state.lowercase())

    override val track: Track
        get() = TrackFactory.eventBuilder(REDIRECT_PATH).addData(redirectParams).build()

    override val shouldTrackExperimentsLabel : Boolean = false
}
