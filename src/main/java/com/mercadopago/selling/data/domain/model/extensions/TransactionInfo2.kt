package com.mercadopago.selling.data.domain.model.extensions

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class TransactionInfo2(
    val authorizationCode: Any?,
    val responseCode: Any?
)
