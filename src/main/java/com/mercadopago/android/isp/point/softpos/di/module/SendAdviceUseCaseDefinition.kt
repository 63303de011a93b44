/*
 * Gives the resolver a PaymentServicesAdapterUseCase, whatever the object's name suggests, built
 * on the payment service repository from CommonsRepositoryModule.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentServicesAdapterUseCase

internal object SendAdviceUseCaseDefinition : (DependencyResolver) -> PaymentServicesAdapterUseCase {
    /**
     * Each call builds a new instance, with that repository as its single paymentRepository
     * argument.
     */
    override fun invoke(it: DependencyResolver): PaymentServicesAdapterUseCase {
        return PaymentServicesAdapterUseCase(
            paymentRepository = CommonsRepositoryModule.paymentServiceRepository()
        )
    }
}
