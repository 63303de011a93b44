/*
 * Tracks the change-payment-method action on the error result screen. The from field records
 * whether the user came from a modal or from the view.
 */
package com.mercadopago.android.px.tracking.internal.events

import com.mercadopago.android.px.addons.model.Track
import com.mercadopago.android.px.tracking.internal.TrackEvent2
import com.mercadopago.android.px.tracking.internal.TrackFactory
import java.util.HashMap

private const val DEBIT = "/px_checkout/result/error/change_payment_method"
private const val FROM = "from"
private const val MODAL = "modal"
private const val VIEW = "view"

class ChangePaymentMethodErrorEvent(fromModal: Boolean) : TrackEvent2() {

    private val params: HashMap<String, String>

    init {
        // true maps to "modal" and false to "view". The map is fixed at construction and sent on
        // every read of track.
        params = hashMapOf(FROM to if (fromModal) MODAL else VIEW)
    }

    override val track: Track
        get() = TrackFactory.eventBuilder(DEBIT).addData(params)
            .build()

}
