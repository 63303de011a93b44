package com.mercadopago.selling.andes.currency.domain.usecase

/**
 * Looked up by type from the selling injector and handed to the classes that need it.
 */
interface AndesCurrencyUseCase
