/*
 * Holds a card reading method and nine nullable string tag values.
 */
package com.mercadopago.selling.payment.plugin.postpayment.domain.model

import com.mercadopago.selling.data.domain.model.CardReadingMethod

/**
 * Every field is nullable, so an absent value is carried as null.
 */
data class PaymentRequestTag(
    val cardReadingMethod: CardReadingMethod?,
    val tag50: String?,
    val tag8e: String?,
    val tag95: String?,
    val tag9b: String?,
    val tag9f06: String?,
    val tag9f33: String?,
    val tag9f34: String?,
    val tag9f02: String?,
    val tag9f12: String?,
)
