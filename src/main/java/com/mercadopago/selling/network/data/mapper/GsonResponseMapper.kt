package com.mercadopago.selling.network.data.mapper

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class GsonResponseMapper(
    val value1: Any?
)
