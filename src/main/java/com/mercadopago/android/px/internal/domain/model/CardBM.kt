/*
 * Describes a card for payment: only the payment method and payment type ids are required, and
 * every other field defaults to null.
 */
package com.mercadopago.android.px.internal.domain.model

import com.mercadopago.android.px.model.SecurityCode
import com.mercadopago.android.px.model.internal.TokenBM

internal data class CardBM (
    val id: String? = null,
    val cardToken: TokenBM? = null,
    val paymentMethodId: String,
    val paymentTypeId: String,
    val issuerId: Int? = null,
    val issuerName: String? = null,
    val securityCode: SecurityCode? = null,
)
