/*
 * Carries a payment's status and id, either of which may be null.
 */
package com.mercadopago.selling.data.domain.model.cancelpayment

data class CancelPaymentBusinessRuleInput(
    val status: String?,
    val paymentId: Long?
)
