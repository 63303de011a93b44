package com.mercadopago.selling.deeplinks.domain.provider

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class DeepLinkProviders(
    val routeProvider: DeepLinkRouteProvider,
    val actionProvider: DeepLinkActionProvider,
    val trackingProvider: DeepLinkTrackingProvider,
    val navigationProvider: DeepLinkNavigationProvider
)
