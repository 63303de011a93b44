/*
 * Assembles the currency use case as an AndesCurrencyPresenter fed by three factories and a
 * subscriber, all resolved from the service locator when invoke runs. If any resolve call throws,
 * the presenter is never constructed.
 */
package com.mercadopago.selling.andes.currency.di

import com.mercadopago.selling.andes.currency.domain.usecase.AndesCurrencyUseCase
import com.mercadopago.selling.andes.currency.presentation.AndesCurrencyPresenter
import com.mercadopago.selling.andes.currency.presentation.AndesCurrencySubscriber
import com.mercadopago.selling.andes.currency.presentation.factory.AndesCurrencyFormatterFactory
import com.mercadopago.selling.andes.currency.presentation.factory.AndesCurrencyMapperFactory
import com.mercadopago.selling.andes.currency.presentation.factory.AndesCurrencyPresenterFactory
import com.mercadopago.selling.di.impl.ServiceLocator

/**
 * The presenter is returned under the AndesCurrencyUseCase interface, so callers depend only on
 * the use case contract and not on the presenter class.
 */
internal object AndesCurrencyUseCaseProvider : () -> AndesCurrencyUseCase {
    override fun invoke(): AndesCurrencyUseCase = with(ServiceLocator.instance) {
        AndesCurrencyPresenter(
            mapperFactory = resolve(AndesCurrencyMapperFactory::class.java),
            presenterFactory = resolve(AndesCurrencyPresenterFactory::class.java),
            formatterFactory = resolve(AndesCurrencyFormatterFactory::class.java),
            subscriber = resolve(AndesCurrencySubscriber::class.java)
        )
    }
}
