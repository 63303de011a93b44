package com.mercadopago.selling.data.domain.repository

/**
 * Looked up by type from the selling injector and handed to the classes that need it.
 */
interface CardProcessDataRepository
