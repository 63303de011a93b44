package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer

/**
 * Binds LocalRepository to DeviceRepositoryProvider, the binding that FeatureDependencyFactory2(18)
 * also builds (the number after the 0 through 17 used by CloseRegisterFeatureModule).
 */
class LocalRepositoryFeatureModule : FlowDiInjector {
    override fun inject(container: DependencyContainer) {
        container
            .register(LocalRepository::class.java)
            .withFactory(DeviceRepositoryProvider)
    }
}
