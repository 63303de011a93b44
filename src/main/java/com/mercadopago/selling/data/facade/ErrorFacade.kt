package com.mercadopago.selling.data.facade

/**
 * Looked up by type from the selling injector and handed to the classes that need it.
 */
interface ErrorFacade
