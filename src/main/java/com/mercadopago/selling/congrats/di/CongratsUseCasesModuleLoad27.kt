/*
 * Builds a CongratsConfigUseCase on each invoke, wrapping a configuration provider that
 * ServiceLocator supplies when the function runs.
 */
package com.mercadopago.selling.congrats.di

import com.mercadopago.selling.congrats.domain.usecase.CongratsConfigUseCase
import com.mercadopago.selling.di.impl.ServiceLocator

internal object CongratsUseCasesModuleLoad27 : () -> CongratsConfigUseCase {

    override fun invoke() = CongratsConfigUseCase(
        configurationProvider = ServiceLocator.get(),
    )
}
