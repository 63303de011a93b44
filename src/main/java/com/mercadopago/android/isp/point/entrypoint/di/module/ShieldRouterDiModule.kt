/*
 * Registers the seller repository use case and the router use case in the container, bound to
 * DiProviderFactory indexes 8 and 9.
 */
package com.mercadopago.android.isp.point.entrypoint.di.module

import com.mercadopago.android.isp.point.entrypoint.domain.usecase.router.RouterUseCase
import com.mercadopago.android.isp.point.entrypoint.domain.usecase.shield.SellerRepositoryUseCase
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer

class ShieldRouterDiModule : FlowDiInjector {
    override fun inject(container: DependencyContainer) {
        container.createBinder(SellerRepositoryUseCase::class.java).bind(DiProviderFactory(8))
        // Index 7 builds PaymentUseCase by resolving RouterUseCase, so this binding must exist
        // before a payment use case is requested.
        container.createBinder(RouterUseCase::class.java).bind(DiProviderFactory(9))
    }
}
