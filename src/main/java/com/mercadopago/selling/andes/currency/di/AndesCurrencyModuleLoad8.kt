/*
 * Creates the AndesCurrencySubscriber from a CurrencyFormatterFactory and a DispatcherManager,
 * both resolved through ServiceLocator.
 */
package com.mercadopago.selling.andes.currency.di

import com.mercadopago.selling.andes.currency.presentation.AndesCurrencySubscriber
import com.mercadopago.selling.andes.currency.presentation.factory.CurrencyFormatterFactory
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.utils.coroutine.DispatcherManager
import kotlin.jvm.functions.Function0

internal object AndesCurrencyModuleLoad8 : Function0<AndesCurrencySubscriber> {
    /**
     * Loader 1 also passes a CurrencyFormatterFactory straight to the presenter, so both consumers
     * ask ServiceLocator for the same type.
     */
    override fun invoke(): AndesCurrencySubscriber = AndesCurrencySubscriber(
        currencyFormatterFactory = ServiceLocator.get(CurrencyFormatterFactory::class.java),
        dispatcherManager = ServiceLocator.get(DispatcherManager::class.java)
    )
}
