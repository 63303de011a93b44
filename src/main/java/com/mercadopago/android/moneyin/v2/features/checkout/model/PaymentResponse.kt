/*
 * Holds a payment's id, status and status detail as read-only values.
 */
package com.mercadopago.android.moneyin.v2.features.checkout.model

import android.support.annotation.Keep

@Keep
data class PaymentResponse(
    val id: Long, val status: String, val statusDetail: String
)
