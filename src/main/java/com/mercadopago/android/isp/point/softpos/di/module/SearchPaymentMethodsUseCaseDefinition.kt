/*
 * Gives the resolver a PaymentServicesGatewayUseCase, whatever the object's name suggests, built
 * on the payment service repository from CommonsRepositoryModule.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentServicesGatewayUseCase

internal object SearchPaymentMethodsUseCaseDefinition : (DependencyResolver) -> PaymentServicesGatewayUseCase {
    /**
     * Each call builds a new instance and passes that repository as the only argument, named
     * paymentRepository.
     */
    override fun invoke(it: DependencyResolver): PaymentServicesGatewayUseCase {
        return PaymentServicesGatewayUseCase(
            paymentRepository = CommonsRepositoryModule.paymentServiceRepository()
        )
    }
}
