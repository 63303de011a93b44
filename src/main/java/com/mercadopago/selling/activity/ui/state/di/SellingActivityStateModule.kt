/*
 * Binds ActivityUiStateContract in the dependency container to a ServiceFactory built with 22, so
 * requests for that contract resolve through that factory.
 */
package com.mercadopago.selling.activity.ui.state.di

import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.ServiceFactory
import com.mercadopago.selling.activity.ui.state.domain.ActivityUiStateContract
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer

class SellingActivityStateModule : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        container.bindingFor(ActivityUiStateContract::class.java).provide(ServiceFactory(22))
    }
}
