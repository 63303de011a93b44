/*
 * Builds a CongratsHeaderFactory from a config use case and a layout factory, both resolved
 * through ServiceLocator at invoke time.
 */
package com.mercadopago.selling.congrats.di

import com.mercadopago.selling.congrats.presentation.factory.CongratsHeaderFactory
import com.mercadopago.selling.di.impl.ServiceLocator

internal object CongratsUseCasesModuleLoad6 : () -> CongratsHeaderFactory {

    override fun invoke() = CongratsHeaderFactory(
        configUseCase = ServiceLocator.get(),
        layoutFactory = ServiceLocator.get(),
    )
}
