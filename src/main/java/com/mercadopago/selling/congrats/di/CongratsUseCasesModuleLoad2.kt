/*
 * Builds a CongratsRepositoryUseCase on each invoke around a congrats repository that
 * ServiceLocator supplies at call time.
 */
package com.mercadopago.selling.congrats.di

import com.mercadopago.selling.congrats.domain.usecase.CongratsRepositoryUseCase
import com.mercadopago.selling.di.impl.ServiceLocator

internal object CongratsUseCasesModuleLoad2 : () -> CongratsRepositoryUseCase {

    override fun invoke() = CongratsRepositoryUseCase(
        congratsRepository = ServiceLocator.get(),
    )
}
