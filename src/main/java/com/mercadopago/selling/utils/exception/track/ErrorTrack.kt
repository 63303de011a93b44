package com.mercadopago.selling.utils.exception.track

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class ErrorTrack(
    val string: String,
    val value2: Any?
)
