package com.mercadopago.selling.deeplinks.domain.model

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class DeeplinkResult(
    val value1: Any?,
    val isExternal: Boolean
)
