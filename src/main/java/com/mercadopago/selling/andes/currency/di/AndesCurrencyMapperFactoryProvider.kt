/*
 * Builds an AndesCurrencyMapperFactory around the AndesCurrencyMapper resolved from the service
 * locator, so the factory uses whichever mapper the locator returns for that type at call time.
 */
package com.mercadopago.selling.andes.currency.di

import com.mercadopago.selling.andes.currency.domain.mapper.AndesCurrencyMapper
import com.mercadopago.selling.andes.currency.presentation.factory.AndesCurrencyMapperFactory
import com.mercadopago.selling.di.impl.ServiceLocator

internal object AndesCurrencyMapperFactoryProvider : () -> AndesCurrencyMapperFactory {
    override fun invoke(): AndesCurrencyMapperFactory {
        val mapper = ServiceLocator.instance.resolve(AndesCurrencyMapper::class.java)
        return AndesCurrencyMapperFactory(mapper = mapper)
    }
}
