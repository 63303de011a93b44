/*
 * Creates a PaymentServicesUseCase backed by the payment service repository from
 * CommonsRepositoryModule, the same accessor that also feeds the delete-attempt and master-key
 * factories.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentServicesUseCase

internal object ClearTransactionDataUseCaseFactory : (DependencyResolver) -> PaymentServicesUseCase {
    override fun invoke(dependencyResolver: DependencyResolver): PaymentServicesUseCase {
        return PaymentServicesUseCase(CommonsRepositoryModule.paymentServiceRepository())
    }
}
