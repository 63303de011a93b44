/*
 * Tracks a pay button press under the path of the view where it happened, with no extra data.
 */
package com.mercadopago.android.px.tracking.internal.events

import com.mercadopago.android.px.addons.model.Track
import com.mercadopago.android.px.tracking.internal.TrackEvent2
import com.mercadopago.android.px.tracking.internal.TrackFactory

internal class PayButtonPressedEvent(private val viewTrackPath: String) : TrackEvent2() {

    /**
     * For example, "/px_checkout/review/one_tap" becomes
     * "/px_checkout/review/one_tap/pay_button_pressed".
     */
    override val track: Track
        get()  = TrackFactory.eventBuilder(viewTrackPath+ "/pay_button_pressed").build()

    override val shouldTrackExperimentsLabel : Boolean = false
}
