/*
 * Gives the container a PaymentServicesAdapterUseCase whose only dependency is the payment service
 * repository held by SoftposPaymentModule.
 */
package com.mercadopago.android.isp.point.softpos.di.module.features

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentServicesAdapterUseCase

internal object SendAdviceUseCaseFactory : Function1<DependencyResolver, com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentServicesAdapterUseCase> {
    /**
     * A new adapter use case is created on every call, and a resolved object of another type fails
     * the PaymentRepository cast with ClassCastException.
     */
    override fun invoke(dependencyResolver: DependencyResolver): com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentServicesAdapterUseCase =
        PaymentServicesAdapterUseCase(SoftposPaymentModule.paymentServiceRepository.resolve() as PaymentRepository)
}
