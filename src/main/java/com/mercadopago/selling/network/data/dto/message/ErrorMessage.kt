package com.mercadopago.selling.network.data.dto.message

/**
 * Looked up by type from the selling injector and handed to the classes that need it.
 */
interface ErrorMessage
