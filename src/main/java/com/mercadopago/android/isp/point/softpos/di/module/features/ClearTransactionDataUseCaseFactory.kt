/*
 * Builds a PaymentServicesUseCase for the SoftPOS payment graph, backed by the repository bound as
 * SoftposPaymentModule.paymentServiceRepository.
 */
package com.mercadopago.android.isp.point.softpos.di.module.features

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentServicesUseCase

internal object ClearTransactionDataUseCaseFactory: Function1<DependencyResolver, PaymentServicesUseCase> {
    /**
     * The resolver argument is not read, and the repository is taken from the module property.
     */
    override operator fun invoke(p1: DependencyResolver) = PaymentServicesUseCase(
        paymentServicesRepository = SoftposPaymentModule.paymentServiceRepository.resolveAs()
    )
}
