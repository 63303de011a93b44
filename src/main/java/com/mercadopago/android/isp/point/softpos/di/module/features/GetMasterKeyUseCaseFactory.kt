/*
 * Builds a GetPaymentServicesUseCase over the repository bound as
 * SoftposPaymentModule.paymentServiceRepository.
 */
package com.mercadopago.android.isp.point.softpos.di.module.features

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.GetPaymentServicesUseCase

internal object GetMasterKeyUseCaseFactory: Function1<DependencyResolver, GetPaymentServicesUseCase> {
    /**
     * The resolver argument is ignored, and a new use case is created on each invoke.
     */
    override operator fun invoke(p1: DependencyResolver) = GetPaymentServicesUseCase(
        paymentServicesRepository = SoftposPaymentModule.paymentServiceRepository.resolveAs()
    )
}
