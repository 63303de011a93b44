/*
 * Wraps a CardReaderError as a PaymentError2, keeping the reader failure unchanged.
 */
package com.mercadopago.selling.data.domain.model.paymentErrors

import com.mercadopago.selling.data.domain.model.cardreader.CardReaderError

internal data class CardReaderErrorInput(
    val error: CardReaderError
) : PaymentError2
