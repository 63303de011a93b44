/*
 * Builds a PaymentRepositoryUseCase over the repository bound as
 * SoftposPaymentModule.paymentServiceRepository.
 */
package com.mercadopago.android.isp.point.softpos.di.module.features

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentRepositoryUseCase

internal object DeletePaymentAttemptUseCaseFactory: Function1<DependencyResolver, PaymentRepositoryUseCase> {
    /**
     * The resolver argument is ignored, and each call returns a fresh use case.
     */
    override operator fun invoke(p1: DependencyResolver) = PaymentRepositoryUseCase(
        paymentServicesRepository = SoftposPaymentModule.paymentServiceRepository.resolveAs()
    )
}
