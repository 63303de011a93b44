package com.mercadopago.selling.utils.coroutine

/**
 * The dispatchers handed to the selling modules' loggers and subscribers.
 */
interface CoroutineDispatchers
