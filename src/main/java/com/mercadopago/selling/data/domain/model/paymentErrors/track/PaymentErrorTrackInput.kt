/*
 * Holds one tracked payment failure. Only errorType is required, and every other field may be
 * null.
 */
package com.mercadopago.selling.data.domain.model.paymentErrors.track

import com.mercadopago.selling.data.domain.model.signature.CardType

data class PaymentErrorTrackInput(
    val errorType: ErrorType,
    val paymentMethodId: String?,
    val paymentTypeId: CardType?,
    val codeError: String?,
    val detailError: String?
)
