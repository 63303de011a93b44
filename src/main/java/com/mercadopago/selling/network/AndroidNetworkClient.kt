package com.mercadopago.selling.network

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class AndroidNetworkClient(
    val value1: Any?,
    val value2: Any?
)
