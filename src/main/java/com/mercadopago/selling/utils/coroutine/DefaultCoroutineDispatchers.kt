package com.mercadopago.selling.utils.coroutine

/**
 * The dispatchers the selling modules use by default.
 */
object DefaultCoroutineDispatchers : CoroutineDispatchers
