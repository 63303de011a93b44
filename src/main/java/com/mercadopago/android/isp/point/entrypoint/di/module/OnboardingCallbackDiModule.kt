/*
 * Registers a binder for OnBoardingCallbackModel in the given container, backed by a
 * UiEventHandler built from that same container with index 0.
 */
package com.mercadopago.android.isp.point.entrypoint.di.module

import com.mercadopago.android.isp.point.entrypoint.presentation.features.onboardingcallback.OnBoardingCallbackModel
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer

class OnboardingCallbackDiModule : FlowDiInjector {
    override fun inject(container: DependencyContainer) {
        container.createBinder(OnBoardingCallbackModel::class.java).bind(UiEventHandler(container, 0))
    }
}
