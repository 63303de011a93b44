package com.mercadopago.selling.core.data.local

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class CoreLocalDataSource(
    val configDataSource: Any?
)
