/*
 * Creates an AndesCurrencyPresenterFactory from the module's context and an
 * AndesCurrencyDomainMapper resolved from the service locator.
 */
package com.mercadopago.selling.andes.currency.di

import com.mercadopago.selling.andes.currency.domain.mapper.AndesCurrencyDomainMapper
import com.mercadopago.selling.andes.currency.presentation.factory.AndesCurrencyPresenterFactory
import com.mercadopago.selling.di.impl.ServiceLocator

/**
 * Keeps the module itself, so each invoke reads the module's context property at that moment
 * rather than a copy captured at construction.
 */
internal class AndesCurrencyPresenterFactoryProvider(
    private val module: AndesCurrencyModule
) : () -> AndesCurrencyPresenterFactory {
    override fun invoke(): AndesCurrencyPresenterFactory {
        return AndesCurrencyPresenterFactory(
            context = module.context,
            mapper = ServiceLocator.instance.resolve(AndesCurrencyDomainMapper::class.java)
        )
    }
}
