/*
 * Combines payment status, status details, card removal flag, error cause and ISO response code
 * into one value.
 */
package com.mercadopago.selling.data.domain.model.paymentErrors

import com.mercadopago.selling.data.domain.model.PaymentStatusDetailsType
import com.mercadopago.selling.data.domain.model.PaymentStatusType
import com.mercadopago.selling.data.util.exception.PaymentError

/**
 * Only paymentErrorCause is required; a null isCardRemovedError is distinct from false.
 */
data class PaymentErrorsTypeInput(
    val paymentStatusType: PaymentStatusType?,
    val statusDetailsType: PaymentStatusDetailsType?,
    val isCardRemovedError: Boolean?,
    val paymentErrorCause: PaymentError,
    val isoResponseCode: String?
)
