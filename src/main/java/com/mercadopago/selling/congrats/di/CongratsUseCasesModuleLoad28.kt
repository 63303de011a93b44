/*
 * Bundles five use cases from ServiceLocator into one CongratsInitParams: loadUseCase,
 * printUseCase, paymentUseCase, repositoryUseCase and printBuyerUseCase.
 */
package com.mercadopago.selling.congrats.di

import com.mercadopago.selling.congrats.domain.model.CongratsInitParams
import com.mercadopago.selling.di.impl.ServiceLocator

internal object CongratsUseCasesModuleLoad28 : () -> CongratsInitParams {

    /**
     * Each call yields a fresh CongratsInitParams, with the lookups done in written order.
     */
    override fun invoke() = CongratsInitParams(
        loadUseCase = ServiceLocator.get(),
        printUseCase = ServiceLocator.get(),
        paymentUseCase = ServiceLocator.get(),
        repositoryUseCase = ServiceLocator.get(),
        printBuyerUseCase = ServiceLocator.get()
    )
}
