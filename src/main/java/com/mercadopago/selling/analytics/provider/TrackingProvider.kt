package com.mercadopago.selling.analytics.provider

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class TrackingProvider(
    val value1: Any?
)
