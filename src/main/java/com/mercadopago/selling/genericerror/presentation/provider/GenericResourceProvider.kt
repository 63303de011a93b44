package com.mercadopago.selling.genericerror.presentation.provider

/**
 * Looked up by type from the selling injector and handed to the classes that need it.
 */
interface GenericResourceProvider
