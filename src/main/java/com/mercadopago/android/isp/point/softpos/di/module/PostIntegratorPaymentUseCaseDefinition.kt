/*
 * Gives the resolver a factory for PostIntegratorPaymentUseCase that takes the payment service
 * repository from CommonsRepositoryModule.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PostIntegratorPaymentUseCase

internal object PostIntegratorPaymentUseCaseDefinition : (DependencyResolver) -> PostIntegratorPaymentUseCase {
    /**
     * Each call builds a new instance. The module function is called again each time, and its
     * result is the single paymentRepository argument.
     */
    override fun invoke(it: DependencyResolver): PostIntegratorPaymentUseCase {
        return PostIntegratorPaymentUseCase(
            paymentRepository = CommonsRepositoryModule.paymentServiceRepository()
        )
    }
}
