/*
 * Gives the container a PaymentServicesGatewayUseCase built on SoftposPaymentModule's payment
 * service repository, the same source the neighbouring payment factories use.
 */
package com.mercadopago.android.isp.point.softpos.di.module.features

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentServicesGatewayUseCase

internal object SearchPaymentMethodsUseCaseFactory : Function1<DependencyResolver, com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentServicesGatewayUseCase> {
    /**
     * Each invocation constructs a new gateway use case, and the cast throws ClassCastException if
     * the resolved object is not a PaymentRepository.
     */
    override fun invoke(dependencyResolver: DependencyResolver): com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentServicesGatewayUseCase =
        PaymentServicesGatewayUseCase(SoftposPaymentModule.paymentServiceRepository.resolve() as PaymentRepository)
}
