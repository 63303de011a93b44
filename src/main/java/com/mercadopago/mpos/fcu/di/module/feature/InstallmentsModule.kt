/*
 * Registers InstallmentsAnalytics and MessageBinderHelper with FeatureProviderFunction factories 6
 * and 7. The InstallmentsActivity binding is not made here; TipsModule binds it to
 * MposInstallmentsActivity.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.repositories.messageBinder.MessageBinderHelper
import com.mercadopago.mpos.fcu.features.installments.InstallmentsAnalytics
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer

class InstallmentsModule : FlowDiInjector {
    override fun inject(container: DependencyContainer) {
        container.createBinder(InstallmentsAnalytics::class.java)
            .factory(FeatureProviderFunction(6))

        container.createBinder(MessageBinderHelper::class.java)
            .factory(FeatureProviderFunction(7))
    }
}
