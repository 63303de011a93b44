package com.mercadopago.selling.utils.commons.deeplink.provider

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class DeeplinkSchemeProvider(
    val deeplinkConfig: DeeplinkConfig
)
