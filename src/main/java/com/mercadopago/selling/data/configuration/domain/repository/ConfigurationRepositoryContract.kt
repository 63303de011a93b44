package com.mercadopago.selling.data.configuration.domain.repository

/**
 * Looked up by type from the selling injector and handed to the classes that need it.
 */
interface ConfigurationRepositoryContract
