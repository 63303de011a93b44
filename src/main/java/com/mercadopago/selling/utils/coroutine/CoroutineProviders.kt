package com.mercadopago.selling.utils.coroutine

/**
 * The dispatcher the selling modules run their background work on.
 */
object CoroutineProviders : CoroutineDispatcher
