/*
 * Builds a CongratsPrintUseCase on each invoke around a local repository obtained from
 * ServiceLocator at call time.
 */
package com.mercadopago.selling.congrats.di

import com.mercadopago.selling.congrats.domain.usecase.CongratsPrintUseCase
import com.mercadopago.selling.di.impl.ServiceLocator

internal object CongratsUseCasesModuleLoad26 : () -> CongratsPrintUseCase {

    override fun invoke() = CongratsPrintUseCase(
        localRepository = ServiceLocator.get(),
    )
}
