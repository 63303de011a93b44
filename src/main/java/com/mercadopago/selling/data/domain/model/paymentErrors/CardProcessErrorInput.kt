/*
 * Wraps a CardProcessError so it can be passed as a PaymentError2 value.
 */
package com.mercadopago.selling.data.domain.model.paymentErrors

import com.mercadopago.selling.data.domain.model.cardreader.CardProcessError

internal data class CardProcessErrorInput(
    val error: CardProcessError
) : PaymentError2
