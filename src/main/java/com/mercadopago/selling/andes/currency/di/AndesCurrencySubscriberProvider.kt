/*
 * Wires an AndesCurrencySubscriber from two locator lookups: the formatter factory and the
 * coroutine dispatchers.
 */
package com.mercadopago.selling.andes.currency.di

import com.mercadopago.selling.andes.currency.presentation.AndesCurrencySubscriber
import com.mercadopago.selling.andes.currency.presentation.factory.AndesCurrencyFormatterFactory
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.utils.coroutine.CoroutineDispatchers

internal object AndesCurrencySubscriberProvider : () -> AndesCurrencySubscriber {
    /**
     * with(ServiceLocator.instance) lets resolve be called unqualified, and both lookups run on
     * every invoke, so both types must be resolvable by the time this is first called.
     */
    override fun invoke(): AndesCurrencySubscriber = with(ServiceLocator.instance) {
        AndesCurrencySubscriber(
            formatterFactory = resolve(AndesCurrencyFormatterFactory::class.java),
            coroutine = resolve(CoroutineDispatchers::class.java)
        )
    }
}
