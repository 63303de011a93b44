/*
 * Builds a PaymentRepositoryUseCase on the payment service repository from
 * CommonsRepositoryModule, the same accessor that the clear-transaction and master-key factories
 * pass to their own use cases.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentRepositoryUseCase

internal object DeletePaymentAttemptUseCaseFactory : (DependencyResolver) -> PaymentRepositoryUseCase {
    override fun invoke(dependencyResolver: DependencyResolver): PaymentRepositoryUseCase {
        return PaymentRepositoryUseCase(CommonsRepositoryModule.paymentServiceRepository())
    }
}
