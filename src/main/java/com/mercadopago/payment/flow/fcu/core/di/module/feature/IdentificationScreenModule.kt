/*
 * Registers the identification screen's model with the dependency container by binding
 * IdentificationModel to case 0 of FeatureDependencyFactory, which builds an
 * IdentificationDocTypesModel on request.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.engine.screen_actions.identification_screen.model.IdentificationModel

class IdentificationScreenModule : FlowDiInjector {
    override fun inject(container: DependencyContainer) {
        container.apply {
            createBinder(IdentificationModel::class.java).provide(FeatureDependencyFactory(0))
        }

    }
}
