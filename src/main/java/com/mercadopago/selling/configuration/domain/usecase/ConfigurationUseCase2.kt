package com.mercadopago.selling.configuration.domain.usecase

/**
 * Looked up by type from the selling injector and handed to the classes that need it.
 */
interface ConfigurationUseCase2
