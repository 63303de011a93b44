package com.mercadopago.selling.utils.coroutine

/**
 * Looked up by type from the selling injector and handed to the classes that need it.
 */
interface CoroutineContextProvider
