/*
 * Builds a CongratsLoadUseCase from six dependencies pulled from ServiceLocator when invoked.
 */
package com.mercadopago.selling.congrats.di

import com.mercadopago.selling.congrats.domain.usecase.CongratsLoadUseCase
import com.mercadopago.selling.di.impl.ServiceLocator

internal object CongratsUseCasesModuleLoad25 : () -> CongratsLoadUseCase {

    /**
     * Arguments resolve top to bottom, so a lookup that throws stops construction before the later
     * lookups run.
     */
    override fun invoke() = CongratsLoadUseCase(
        configurationRepository = ServiceLocator.get(),
        model = ServiceLocator.get(),
        trackingUseCase = ServiceLocator.get(),
        configUseCase = ServiceLocator.get(),
        mapper = ServiceLocator.get(),
        domainFactory = ServiceLocator.get()
    )
}
