/*
 * Builds a CongratsPaymentUseCase on each invoke from a system config that ServiceLocator supplies
 * at call time.
 */
package com.mercadopago.selling.congrats.di

import com.mercadopago.selling.congrats.domain.usecase.CongratsPaymentUseCase
import com.mercadopago.selling.di.impl.ServiceLocator

internal object CongratsUseCasesModuleLoad29 : () -> CongratsPaymentUseCase {

    override fun invoke() = CongratsPaymentUseCase(
        systemConfig = ServiceLocator.get(),
    )
}
