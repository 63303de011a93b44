package com.mercadopago.selling.deeplinks.domain.provider

/**
 * Looked up by type from the selling injector and handed to the classes that need it.
 */
interface DeepLinkRouteProvider
