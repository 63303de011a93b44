/*
 * Registers only SettingsPointModel, with FeatureProviderFunction(8). That integer sits between
 * InstallmentsModule's 6 and 7 and TipsModule's 9 to 23.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.setting.model.SettingsPointModel
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer

class SettingsModule : FlowDiInjector {
    override fun inject(container: DependencyContainer) {
        container.createBinder(SettingsPointModel::class.java)
            .factory(FeatureProviderFunction(8))
    }
}
