/*
 * Builds a CongratsScreenFactory from five collaborators resolved through ServiceLocator: the
 * config use case, the client information, and the presenter, mapper and text view factories.
 */
package com.mercadopago.selling.congrats.di

import com.mercadopago.selling.congrats.presentation.factory.CongratsScreenFactory
import com.mercadopago.selling.di.impl.ServiceLocator

internal object CongratsUseCasesModuleLoad21 : () -> CongratsScreenFactory {

    /**
     * The lookups run top to bottom, so a lookup that throws stops construction before the later
     * lookups run.
     */
    override fun invoke() = CongratsScreenFactory(
        configUseCase = ServiceLocator.get(),
        clientInformation = ServiceLocator.get(),
        presenterFactory = ServiceLocator.get(),
        mapperFactory = ServiceLocator.get(),
        textViewFactory = ServiceLocator.get(),
    )
}
