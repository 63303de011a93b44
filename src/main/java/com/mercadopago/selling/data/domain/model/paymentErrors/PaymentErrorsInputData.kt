/*
 * Holds a single required CardReadingMethod in a data class.
 */
package com.mercadopago.selling.data.domain.model.paymentErrors

import com.mercadopago.selling.data.domain.model.CardReadingMethod

internal data class PaymentErrorsInputData(
    val cardReadingMethod: CardReadingMethod
)
