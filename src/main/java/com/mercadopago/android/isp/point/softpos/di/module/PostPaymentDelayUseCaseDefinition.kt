/*
 * Gives the resolver a factory for PostPaymentDelayUseCase that takes the payment service
 * repository from CommonsRepositoryModule.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PostPaymentDelayUseCase

internal object PostPaymentDelayUseCaseDefinition : (DependencyResolver) -> PostPaymentDelayUseCase {
    /**
     * Each call builds a new PostPaymentDelayUseCase, with that repository as its only named
     * argument.
     */
    override fun invoke(it: DependencyResolver): PostPaymentDelayUseCase {
        return PostPaymentDelayUseCase(
            paymentRepository = CommonsRepositoryModule.paymentServiceRepository()
        )
    }
}
