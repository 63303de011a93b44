package com.mercadopago.selling.data.domain.model

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class SignatureData(
    val value1: Any?,
    val value2: Any?
)
