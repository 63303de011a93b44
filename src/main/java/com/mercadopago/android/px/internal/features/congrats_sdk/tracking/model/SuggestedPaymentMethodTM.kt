/*
 * Suggested payment method for tracking: its ids, its type and its list position.
 */
package com.mercadopago.android.px.internal.features.congrats_sdk.tracking.model

internal data class SuggestedPaymentMethodTM(
        val cardId: String?,
        val paymentMethodId: String,
        val paymentMethodType: String,
        val position: Int
)
