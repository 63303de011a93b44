/*
 * Builds PaymentSessionUseCase for the DI container around the SessionRepository from the shared
 * resolver. DoPaymentDtoBinding resolves this use case type as one of its three parts.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.do_payment.usecase.PaymentSessionUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

object PaymentSessionUseCaseBinding : (DiScope) -> PaymentSessionUseCase {
    override fun invoke(hub: DiScope): PaymentSessionUseCase =
        PaymentSessionUseCase(
            DiContainer.resolver.resolve(SessionRepository::class.java, null) as SessionRepository
        )
}
