package com.mercadopago.selling.configuration.domain.repository

/**
 * Looked up by type from the selling injector and handed to the classes that need it.
 */
interface ConfigurationDomainRepository
