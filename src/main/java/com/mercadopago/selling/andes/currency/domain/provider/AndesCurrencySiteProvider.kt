package com.mercadopago.selling.andes.currency.domain.provider

/**
 * Looked up by type from the selling injector and handed to the classes that need it.
 */
interface AndesCurrencySiteProvider
