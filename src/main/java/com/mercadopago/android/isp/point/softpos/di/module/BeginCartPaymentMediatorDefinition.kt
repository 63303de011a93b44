/*
 * Builds a new BeginCartPaymentMediator on each call from the flow-state and seller repositories,
 * both taken from CommonsRepositoryModule rather than from the resolver passed in.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.payment.flow.fcu.utils.paymentmediators.BeginCartPaymentMediator

internal object BeginCartPaymentMediatorDefinition : (DependencyResolver) -> BeginCartPaymentMediator {
    override fun invoke(resolver: DependencyResolver): BeginCartPaymentMediator {
        val flowStateRepository = CommonsRepositoryModule.flowStateRepository.resolve()
        val sellerRepository = CommonsRepositoryModule.sellerRepository.resolve()
        // The constructor takes its arguments by position: flow state first, seller second.
        return BeginCartPaymentMediator(flowStateRepository, sellerRepository)
    }
}
