/*
 * Pairs a reference with a cancel reason, which is UNDEFINED when none is given.
 */
package com.mercadopago.selling.data.domain.model.cancelpayment

data class CancelPaymentInput(
    val reference: String,
    val reason: CancelReason = CancelReason.UNDEFINED
)
