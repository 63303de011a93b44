/*
 * Gives the container a PaymentServicesHolderUseCase built from SoftposPaymentModule's payment
 * service repository; the object's name does not match the type it builds.
 */
package com.mercadopago.android.isp.point.softpos.di.module.features

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentServicesHolderUseCase

internal object RefundUseCaseFactory : Function1<DependencyResolver, com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentServicesHolderUseCase> {
    /**
     * A new holder use case is created on every call, and the cast throws ClassCastException if
     * the resolved object is not a PaymentRepository.
     */
    override fun invoke(dependencyResolver: DependencyResolver): com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentServicesHolderUseCase =
        PaymentServicesHolderUseCase(SoftposPaymentModule.paymentServiceRepository.resolve() as PaymentRepository)
}
