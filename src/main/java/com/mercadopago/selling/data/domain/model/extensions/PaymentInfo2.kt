package com.mercadopago.selling.data.domain.model.extensions

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class PaymentInfo2(
    val paymentId: Any?,
    val status: Any?,
    val creationDate: Any?
)
