/*
 * Builds a PaymentSessionUseCase for the dependency container from two shared sources: the payment
 * service repository in SoftposPaymentModule and the session repository in
 * SoftposRepositoryModule.
 */
package com.mercadopago.android.isp.point.softpos.di.module.features

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.commons.SoftposRepositoryModule
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentSessionUseCase

internal object PostIntegratorPaymentDelayUseCaseFactory : Function1<DependencyResolver, com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentSessionUseCase> {
    /**
     * Each call creates a new use case, and the payment repository is resolved before the session
     * source. If either resolved object has the wrong type, its cast throws ClassCastException.
     */
    override fun invoke(dependencyResolver: DependencyResolver): com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentSessionUseCase =
        PaymentSessionUseCase(SoftposPaymentModule.paymentServiceRepository.resolve() as PaymentRepository, SoftposRepositoryModule.sessionRepository.resolve() as SessionInfoSource)
}
