/*
 * Despite the object's name, this factory gives the resolver a PaymentSessionUseCase, built from
 * two repositories in CommonsRepositoryModule.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentSessionUseCase

internal object PostIntegratorPaymentDelayUseCaseDefinition : (DependencyResolver) -> PaymentSessionUseCase {
    override fun invoke(it: DependencyResolver): PaymentSessionUseCase {
        // The payment service repository goes in as paymentRepository and the session repository
        // as sessionInfoSource. Both module functions run on every call.
        return PaymentSessionUseCase(
            paymentRepository = CommonsRepositoryModule.paymentServiceRepository(),
            sessionInfoSource = CommonsRepositoryModule.sessionRepository()
        )
    }
}
