/*
 * Builds a CongratsFooterFactory from a config use case and a display use case, both fetched from
 * ServiceLocator at invoke time.
 */
package com.mercadopago.selling.congrats.di

import com.mercadopago.selling.congrats.presentation.factory.CongratsFooterFactory
import com.mercadopago.selling.di.impl.ServiceLocator

internal object CongratsUseCasesModuleLoad9 : () -> CongratsFooterFactory {

    override fun invoke() = CongratsFooterFactory(
        configUseCase = ServiceLocator.get(),
        displayUseCase = ServiceLocator.get(),
    )
}
