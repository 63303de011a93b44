/*
 * Identifies one alternative payment method for tracking, with an optional card id.
 */
package com.mercadopago.android.px.internal.features.congrats_sdk.tracking.model

internal data class AlternativePaymentMethodsTM(
        val paymentMethodId: String,
        val cardId: String?
)
