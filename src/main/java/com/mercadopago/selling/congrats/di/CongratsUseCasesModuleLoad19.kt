/*
 * Builds a CongratsTextModelFactory that combines a model, a pricing use case and a currency
 * factory, each fetched from ServiceLocator on invoke.
 */
package com.mercadopago.selling.congrats.di

import com.mercadopago.selling.congrats.presentation.factory.CongratsTextModelFactory
import com.mercadopago.selling.di.impl.ServiceLocator

internal object CongratsUseCasesModuleLoad19 : () -> CongratsTextModelFactory {

    override fun invoke() = CongratsTextModelFactory(
        model = ServiceLocator.get(),
        pricingUseCase = ServiceLocator.get(),
        currencyFactory = ServiceLocator.get(),
    )
}
