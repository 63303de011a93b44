package com.mercadopago.payment.flow.fcu.core.di

import com.mercadopago.mpos.fcu.commons.ResourceProvider
import com.mercadopago.payment.flow.fcu.configurations.FcuConfigurations
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer

class FcuCommonsModule : FlowDiInjector {

    /**
     * ResourceProvider is registered with factory rather than singleton: each resolve reads the
     * provider the integrator set on FcuConfigurations at that time.
     */
    override fun inject(container: DependencyContainer) {
        with(container) {
            createBinder(ResourceProvider::class.java).factory { FcuConfigurations.resourceProvider }
        }
    }
}
