/*
 * Supplies the shared CoroutineProviders object as the CoroutineDispatcher whenever this loader
 * function is invoked.
 */
package com.mercadopago.selling.utils.di

import com.mercadopago.selling.utils.coroutine.CoroutineDispatcher
import com.mercadopago.selling.utils.coroutine.CoroutineProviders

object CoroutineModuleLoad1 : () -> CoroutineDispatcher {
    override fun invoke(): CoroutineDispatcher =
        CoroutineProviders
}
