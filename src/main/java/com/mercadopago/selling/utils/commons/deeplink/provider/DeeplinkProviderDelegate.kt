package com.mercadopago.selling.utils.commons.deeplink.provider

/**
 * Looked up by type from the selling injector and handed to the classes that need it.
 */
interface DeeplinkProviderDelegate
