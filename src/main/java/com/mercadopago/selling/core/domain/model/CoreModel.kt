package com.mercadopago.selling.core.domain.model

/**
 * Looked up by type from the selling injector and handed to the classes that need it.
 */
interface CoreModel
