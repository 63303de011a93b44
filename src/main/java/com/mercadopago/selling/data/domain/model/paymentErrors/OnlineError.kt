/*
 * Pairs a status details type with an ISO response code as a PaymentError2; neither may be null.
 */
package com.mercadopago.selling.data.domain.model.paymentErrors

import com.mercadopago.selling.data.domain.model.PaymentStatusDetailsType

internal data class OnlineError(
    val statusDetailsType: PaymentStatusDetailsType,
    val isoResponseCode: String
): PaymentError2
