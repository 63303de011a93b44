/*
 * Track for the recognized bin number event; fillData writes the issuer, payment method id and
 * payment method type into the shared map under fixed keys.
 */
package com.quanerex.android.cardform.tracks.model.bin

import com.quanerex.android.cardform.tracks.CardFormTrack

internal class BinRecognizedTrack(
    private val issuer: Int,
    private val paymentMethodId: String,
    private val paymentMethodType: String
) : CardFormTrack {

    override val pathEvent: String = "/card_form/bin_number/recognized"
    /**
     * With this false, sendTrack sends only to the CUSTOM tracker and not to Google Analytics.
     */
    override val isTrackGA = false

    override fun fillData(data: MutableMap<String, Any?>) {
        data[ISSUER] = issuer
        data[PAYMENT_METHOD_ID] = paymentMethodId
        data[PAYMENT_METHOD_TYPE] = paymentMethodType
    }

    companion object {
        private const val ISSUER = "issuer"
        private const val PAYMENT_METHOD_ID = "payment_method_id"
        private const val PAYMENT_METHOD_TYPE = "payment_method_type"
    }
}
