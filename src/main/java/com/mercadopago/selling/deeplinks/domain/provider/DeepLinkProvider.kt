package com.mercadopago.selling.deeplinks.domain.provider

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class DeepLinkProvider(
    val deepLinkSchemeProvider: DeepLinkSchemeProvider,
    val deepLinkHostProvider: DeepLinkHostProvider,
    val deepLinkPathProvider: DeepLinkPathProvider,
    val deepLinkQueryProvider: DeepLinkQueryProvider
)
