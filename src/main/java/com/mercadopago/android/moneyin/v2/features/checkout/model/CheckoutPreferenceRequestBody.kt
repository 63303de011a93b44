/*
 * Carries a payment method id, an amount and an optional card id as one value.
 */
package com.mercadopago.android.moneyin.v2.features.checkout.model

import android.support.annotation.Keep

@Keep
data class CheckoutPreferenceRequestBody(
    val paymentMethodId: String,
    val amount: Double,
    val cardId: String?
)
