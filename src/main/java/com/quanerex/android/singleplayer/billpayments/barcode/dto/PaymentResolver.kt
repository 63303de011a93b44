/*
 * Payment resolution data: a resolver type plus an optional deeplink, URL parameter pair, barcode
 * parameter key and stack-removal flag.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.dto

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

/**
 * Resolver for the payment process.
 */
@Model
data class PaymentResolver(
    val type: PaymentResolverType,
    val deeplink: String?,
    val urlParameterKey: String?,
    val urlParameterValue: String?,
    val barcodeParameterKey: String?,
    val removeFromStack: Boolean?,
) : Serializable {
    companion object {
        /**
         * A fixed id stops Java serialization deriving one from the class shape.
         */
        private const val serialVersionUID = -5594602030657749797
    }
}
