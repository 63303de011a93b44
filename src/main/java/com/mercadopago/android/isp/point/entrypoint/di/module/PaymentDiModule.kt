/*
 * Registers PaymentUseCase in the container, bound to DiProviderFactory index 7, which builds it
 * from the resolved router use case, onboarding state and blacklist provider.
 */
package com.mercadopago.android.isp.point.entrypoint.di.module

import com.mercadopago.android.isp.point.entrypoint.presentation.features.payment.PaymentUseCase
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer

class PaymentDiModule : FlowDiInjector {
    override fun inject(container: DependencyContainer) {
        container.createBinder(PaymentUseCase::class.java).bind(DiProviderFactory(7))
    }
}
