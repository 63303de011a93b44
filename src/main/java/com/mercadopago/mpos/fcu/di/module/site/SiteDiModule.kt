/*
 * Registers in the given dependency container how three flow types are produced, each through a
 * DiFactoryFunction built from a fixed integer.
 */
package com.mercadopago.mpos.fcu.di.module.site

import com.quanerex.android.instore.selling.facade.presentation.unifiedpaymentv2.SellingFrameworkUnifiedPaymentV2Facade
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.utils.FlowIdentifier
import com.mercadopago.mpos.fcu.di.module.feature.DiFactoryFunction
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer

internal class SiteDiModule : FlowDiInjector {

    override fun inject(container: DependencyContainer) {
        // Inside with(container), createBinder resolves on the container passed to inject.
        with(container) {
            // Each factory is selected by its index in DiFactoryFunction
            createBinder(FlowIdentifier::class.java).tieTransient(DiFactoryFunction(25))
            // FlowNavigator is the only one of the three bound with tieSingleton, while the flow
            // identifier and the payment facade use tieTransient.
            createBinder(FlowNavigator::class.java).tieSingleton(DiFactoryFunction(26))
            createBinder(SellingFrameworkUnifiedPaymentV2Facade::class.java).tieTransient(
                DiFactoryFunction(27)
            )
        }
    }
}
