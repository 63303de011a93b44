/*
 * Whenever it is invoked as a no-argument function, it supplies the shared
 * DefaultCoroutineDispatchers object as the CoroutineDispatchers implementation.
 */
package com.mercadopago.selling.utils.di

import com.mercadopago.selling.utils.coroutine.CoroutineDispatchers
import com.mercadopago.selling.utils.coroutine.DefaultCoroutineDispatchers

/**
 * Provides the [CoroutineDispatchers] default implementation.
 */
object CoroutineDispatchersProvider : () -> CoroutineDispatchers {
    override fun invoke(): CoroutineDispatchers = DefaultCoroutineDispatchers
}
