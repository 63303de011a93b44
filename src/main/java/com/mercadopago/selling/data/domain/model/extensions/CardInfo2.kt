package com.mercadopago.selling.data.domain.model.extensions

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class CardInfo2(
    val lastFourDigits: Any?,
    val cardBin: Any?,
    val cardPaymentMethod: Any?
)
