/*
 * Builds a track for a caller-given path from a payment method's id and type, the optional confirm
 * button texts and the bottom-sheet flag.
 */
package com.mercadopago.android.px.tracking.internal.views

import com.mercadopago.android.px.addons.model.Track
import com.mercadopago.android.px.model.PaymentMethod
import com.mercadopago.android.px.tracking.internal.TrackEvent2
import com.mercadopago.android.px.tracking.internal.TrackFactory

/**
 * The path comes from the caller, so the same data shape can be sent under different paths.
 */
internal class PaymentMethodTrack(
    private val path: String,
    paymentMethod: PaymentMethod,
    showBottomSheet: Boolean,
    confirmButtonText: String?,
    confirmButtonProgressText: String?
) : TrackEvent2() {

    /**
     * The value type is Any? because both button texts may be null, and those null entries are
     * still passed to addData; hashMapOf does not keep key order.
     */
    private val trackData: Map<String, Any?> = hashMapOf(
        "payment_method_id" to paymentMethod.id,
        "payment_method_type" to paymentMethod.paymentTypeId,
        "confirm_button_text" to confirmButtonText,
        "confirm_button_progress_text" to confirmButtonProgressText,
        "show_bottom_sheet" to showBottomSheet
    )

    override fun getTrack(): Track = TrackFactory.builder(path)
        .addData(trackData)
        .build()
}
