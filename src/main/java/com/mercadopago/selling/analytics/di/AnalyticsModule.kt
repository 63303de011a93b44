/*
 * Binds Analytics2 in the dependency container to a ServiceFactory built with 23, so requests for
 * Analytics2 resolve through that factory.
 */
package com.mercadopago.selling.analytics.di

import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.ServiceFactory
import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer

class AnalyticsModule: InjectorComponent {
    override fun inject(container: DependencyContainer) {
        container.bindingFor(Analytics2::class.java).provide(ServiceFactory(23))
    }
}
