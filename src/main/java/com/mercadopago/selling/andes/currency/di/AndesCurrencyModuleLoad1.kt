/*
 * Assembles the CurrencyUseCase as an AndesCurrencyPresenter from four collaborators that
 * ServiceLocator supplies when invoke runs.
 */
package com.mercadopago.selling.andes.currency.di

import com.mercadopago.selling.andes.currency.domain.usecase.CurrencyUseCase
import com.mercadopago.selling.andes.currency.presentation.AndesCurrencyPresenter
import com.mercadopago.selling.andes.currency.presentation.AndesCurrencySubscriber
import com.mercadopago.selling.andes.currency.presentation.factory.CurrencyDisplayFactory
import com.mercadopago.selling.andes.currency.presentation.factory.CurrencyFormatterFactory
import com.mercadopago.selling.andes.currency.presentation.factory.CurrencyMapperFactory
import com.mercadopago.selling.di.impl.ServiceLocator
import kotlin.jvm.functions.Function0

internal object AndesCurrencyModuleLoad1 : Function0<CurrencyUseCase> {
    /**
     * All four types must be resolvable before this runs. Loaders 4, 5, 7 and 8 of this package
     * build them, and loader 8's subscriber also needs a CurrencyFormatterFactory of its own.
     */
    override fun invoke(): CurrencyUseCase = AndesCurrencyPresenter(
        currencyMapperFactory = ServiceLocator.get(CurrencyMapperFactory::class.java),
        currencyDisplayFactory = ServiceLocator.get(CurrencyDisplayFactory::class.java),
        currencyFormatterFactory = ServiceLocator.get(CurrencyFormatterFactory::class.java),
        currencySubscriber = ServiceLocator.get(AndesCurrencySubscriber::class.java)
    )
}
