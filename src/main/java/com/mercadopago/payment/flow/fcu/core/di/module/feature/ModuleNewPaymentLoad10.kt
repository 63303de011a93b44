/*
 * Builds a new CongratsUseCase per invocation around the CongratsRepository resolved from
 * DiContainer.serviceLocator.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.payment.congrats.CongratsRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.congrats.CongratsUseCase

internal object ModuleNewPaymentLoad10 : Function1<DiScope, CongratsUseCase> {
    /**
     * The lookup runs on each call, not when this object initialises.
     */
    override fun invoke(it: DiScope) = CongratsUseCase(
        DiContainer.serviceLocator.get(CongratsRepository::class.java, null)
    )
}
