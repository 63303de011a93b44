package com.mercadopago.selling.network.data.model

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class NetworkError(
    val value1: Any?
)
