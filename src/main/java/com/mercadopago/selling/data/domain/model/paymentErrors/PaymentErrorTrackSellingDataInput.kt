/*
 * Gathers the status details, card removal flag, error cause, ISO response code and payment method
 * data of a payment error into one value.
 */
package com.mercadopago.selling.data.domain.model.paymentErrors

import com.mercadopago.selling.data.domain.model.PaymentStatusDetailsType
import com.mercadopago.selling.data.domain.model.signature.CardType
import com.mercadopago.selling.data.util.exception.PaymentError

/**
 * Only paymentErrorCause is required; every other field may be null, so readers must handle absent
 * values.
 */
data class PaymentErrorTrackSellingDataInput(
    val statusDetailsType: PaymentStatusDetailsType?,
    val isCardRemovedError: Boolean?,
    val paymentErrorCause: PaymentError,
    val isoResponseCode: String?,
    val paymentMethodId: String?,
    val paymentTypeId: CardType?
)
