/*
 * Reports an invalid CVV as a friction event, taking its path from the CVV screen tracker and its
 * extra info from the payment method. Instances come only from createEvent because the constructor
 * is private.
 */
package com.mercadopago.android.px.tracking.internal.events

import com.mercadopago.android.px.addons.model.Track
import com.mercadopago.android.px.model.Card
import com.mercadopago.android.px.model.PaymentMethod
import com.mercadopago.android.px.tracking.internal.TrackEvent2
import com.mercadopago.android.px.tracking.internal.model.AvailableMethod
import com.mercadopago.android.px.tracking.internal.model.Reason
import com.mercadopago.android.px.tracking.internal.views.CvvViewTracker

internal class InvalidCvvEvent private constructor(card: Card, method: PaymentMethod, reason: Reason) : TrackEvent2() {

    private val frictionTracker: FrictionEventTracker

    init {
        // The CvvViewTracker is built here only to read its track path, so the friction event is
        // filed under the same path as the CVV screen.
        val cntx = CvvViewTracker(card, method.paymentTypeId, reason)
        frictionTracker = FrictionEventTracker.createWithExtraInfo(
            cntx.track.path,
            FrictionEventTracker.Id.INVALID_CVV,
            FrictionEventTracker.Style.CUSTOM_COMPONENT,
            AvailableMethod.from(method).toMap()
        )
    }

    /**
     * Delegates entirely to the friction tracker built in init; this class adds no data of its
     * own.
     */
    override val track: Track
        get() = frictionTracker.track

    companion object {
        fun createEvent(card: Card, method: PaymentMethod, reason: Reason) = InvalidCvvEvent(card, method, reason)
    }
}
