/*
 * Records a non-screen friction when 3DS does not complete, putting the message under
 * error_message; its path is the checkout steps 3DS path, not ThreeDsActionTrack's action path.
 */
package com.mercadopago.android.px.checkout_v5.tracking.internal.events

import com.mercadopago.android.px.tracking.internal.events.FrictionEventTracker

class ThreeDsNotCompletedFrictionEvent(message: String) : FrictionEventTracker(
    PATH,
    FrictionEventTracker.Id.THREEDS_NOT_COMPLETED,
    FrictionEventTracker.Style.NON_SCREEN
) {
    init {
        extraInfo.putAll(mapOf("error_message" to message))
    }

    public companion object {
        private const val PATH = "/px_checkout/checkout_steps/threeds"
    }
}
