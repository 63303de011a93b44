/*
 * Wraps the PaymentRepository from the shared resolver in a PaymentRepositoryUseCase for the DI
 * container. The lookup passes a null scope, and the cast throws on a null or mistyped result.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.do_payment.usecase.PaymentRepositoryUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

object PaymentRepositoryUseCaseBinding : (DiScope) -> PaymentRepositoryUseCase {
    override fun invoke(hub: DiScope): PaymentRepositoryUseCase =
        PaymentRepositoryUseCase(
            DiContainer.resolver.resolve(PaymentRepository::class.java, null) as PaymentRepository
        )
}
