/*
 * Builds a GetPaymentServicesUseCase on the payment service repository from
 * CommonsRepositoryModule, the same accessor that the clear-transaction and delete-attempt
 * factories use for their use cases.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.GetPaymentServicesUseCase

internal object MasterKeyUseCaseFactory : (DependencyResolver) -> GetPaymentServicesUseCase {
    override fun invoke(dependencyResolver: DependencyResolver): GetPaymentServicesUseCase {
        return GetPaymentServicesUseCase(CommonsRepositoryModule.paymentServiceRepository())
    }
}
