/*
 * Gives the container a PaymentServicesWrapperUseCase whose only dependency is the payment service
 * repository held by SoftposPaymentModule.
 */
package com.mercadopago.android.isp.point.softpos.di.module.features

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentServicesWrapperUseCase

internal object ReverseUseCaseFactory : Function1<DependencyResolver, com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentServicesWrapperUseCase> {
    /**
     * A new wrapper use case is created per call, and a resolved object that is not a
     * PaymentRepository makes the cast throw ClassCastException.
     */
    override fun invoke(dependencyResolver: DependencyResolver): com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentServicesWrapperUseCase =
        PaymentServicesWrapperUseCase(SoftposPaymentModule.paymentServiceRepository.resolve() as PaymentRepository)
}
