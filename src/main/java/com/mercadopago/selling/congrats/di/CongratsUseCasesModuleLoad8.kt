/*
 * Builds a CongratsDisplayUseCase from the state, action and model factories, each resolved
 * through ServiceLocator in that order when invoked.
 */
package com.mercadopago.selling.congrats.di

import com.mercadopago.selling.congrats.domain.usecase.CongratsDisplayUseCase
import com.mercadopago.selling.di.impl.ServiceLocator

internal object CongratsUseCasesModuleLoad8 : () -> CongratsDisplayUseCase {

    override fun invoke() = CongratsDisplayUseCase(
        stateFactory = ServiceLocator.get(),
        actionFactory = ServiceLocator.get(),
        modelFactory = ServiceLocator.get(),
    )
}
