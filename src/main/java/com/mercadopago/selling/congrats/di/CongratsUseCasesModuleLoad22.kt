/*
 * Builds a CongratsTrackingUseCase from a screen factory, an amount factory and client
 * information, each fetched from ServiceLocator on invoke.
 */
package com.mercadopago.selling.congrats.di

import com.mercadopago.selling.congrats.domain.usecase.CongratsTrackingUseCase
import com.mercadopago.selling.di.impl.ServiceLocator

internal object CongratsUseCasesModuleLoad22 : () -> CongratsTrackingUseCase {

    override fun invoke() = CongratsTrackingUseCase(
        screenFactory = ServiceLocator.get(),
        amountFactory = ServiceLocator.get(),
        clientInformation = ServiceLocator.get(),
    )
}
