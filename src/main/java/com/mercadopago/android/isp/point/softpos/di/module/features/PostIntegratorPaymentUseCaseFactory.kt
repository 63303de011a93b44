/*
 * Gives the dependency container a PostIntegratorPaymentUseCase built on the payment service
 * repository held by SoftposPaymentModule.
 */
package com.mercadopago.android.isp.point.softpos.di.module.features

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PostIntegratorPaymentUseCase

internal object PostIntegratorPaymentUseCaseFactory : Function1<DependencyResolver, com.mercadopago.payment.flow.fcu.domain.usecases.payment.PostIntegratorPaymentUseCase> {
    /**
     * A new use case is created on every call. If the resolved object is not a PaymentRepository,
     * the cast throws ClassCastException.
     */
    override fun invoke(dependencyResolver: DependencyResolver): com.mercadopago.payment.flow.fcu.domain.usecases.payment.PostIntegratorPaymentUseCase =
        PostIntegratorPaymentUseCase(SoftposPaymentModule.paymentServiceRepository.resolve() as PaymentRepository)
}
