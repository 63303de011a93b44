package com.mercadopago.selling.core.data.provider

/**
 * Looked up by type from the selling injector and handed to the classes that need it.
 */
interface CoreProvider
