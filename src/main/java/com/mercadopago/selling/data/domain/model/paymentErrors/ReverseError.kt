/*
 * Reports a ReverseResultType as a PaymentError2; isCardRemovedError may be null, which is
 * distinct from false.
 */
package com.mercadopago.selling.data.domain.model.paymentErrors

import com.mercadopago.selling.data.domain.model.ReverseResultType

internal data class ReverseError(
    val reverseResultType: ReverseResultType,
    val isCardRemovedError: Boolean?
): PaymentError2
