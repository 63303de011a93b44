/*
 * Binds the FlowNavigator type to a NoOpFlowNavigation instance that is created when inject runs.
 * Code that resolves a navigator through this binding receives that no-op implementation.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.repositories.NoOpFlowNavigation
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer

class RepositoriesModule : FlowDiInjector {

    override fun inject(container: DependencyContainer) {
        container.createBinder(FlowNavigator::class.java).toInstance(NoOpFlowNavigation())
    }
}
