/*
 * Sends a single url entry under a fixed path through the shared track factory and builder.
 */
package com.mercadopago.android.px.tracking.internal.views

import com.mercadopago.android.px.addons.model.Track
import com.mercadopago.android.px.tracking.internal.TrackEvent2
import com.mercadopago.android.px.tracking.internal.TrackFactory

internal class TermsAndConditionsTrack(url: String) : TrackEvent2() {

    /**
     * The url is captured once at construction and is never read again, so every later getTrack
     * call sends the same value.
     */
    private val data: Map<String, Any> = linkedMapOf("url" to url)

    override fun getTrack(): Track {
        return TrackFactory.builder(PATH)
            .addData(data)
            .build()
    }

    internal companion object {
        const val PATH = "/px_checkout/payments/terms_and_conditions"
    }
}
