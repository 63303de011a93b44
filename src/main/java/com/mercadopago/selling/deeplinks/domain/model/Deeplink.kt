package com.mercadopago.selling.deeplinks.domain.model

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class Deeplink(
    val uri: String,
    val params: Any?
)
