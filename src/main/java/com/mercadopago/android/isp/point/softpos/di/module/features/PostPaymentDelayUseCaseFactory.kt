/*
 * Gives the dependency container a PostPaymentDelayUseCase whose only dependency is the payment
 * service repository from SoftposPaymentModule.
 */
package com.mercadopago.android.isp.point.softpos.di.module.features

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PostPaymentDelayUseCase

internal object PostPaymentDelayUseCaseFactory : Function1<DependencyResolver, com.mercadopago.payment.flow.fcu.domain.usecases.payment.PostPaymentDelayUseCase> {
    /**
     * Each invocation creates a new use case, and a resolved object that is not a
     * PaymentRepository fails the cast with ClassCastException.
     */
    override fun invoke(dependencyResolver: DependencyResolver): com.mercadopago.payment.flow.fcu.domain.usecases.payment.PostPaymentDelayUseCase =
        PostPaymentDelayUseCase(SoftposPaymentModule.paymentServiceRepository.resolve() as PaymentRepository)
}
