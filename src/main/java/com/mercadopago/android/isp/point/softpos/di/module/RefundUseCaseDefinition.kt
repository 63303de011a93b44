/*
 * Gives the resolver a PaymentServicesHolderUseCase, whatever the object's name suggests, built on
 * the payment service repository from CommonsRepositoryModule.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentServicesHolderUseCase

internal object RefundUseCaseDefinition : (DependencyResolver) -> PaymentServicesHolderUseCase {
    /**
     * Each call builds a new instance, with that repository as its single paymentRepository
     * argument.
     */
    override fun invoke(it: DependencyResolver): PaymentServicesHolderUseCase {
        return PaymentServicesHolderUseCase(
            paymentRepository = CommonsRepositoryModule.paymentServiceRepository()
        )
    }
}
