/*
 * Registers the financing cost API and its remote data source in the given dependency container,
 * pairing each type with the provider object that will supply it.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.api.FinancingCostApi
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.datasource.RemoteFinancingCostDataSource

internal class RemoteServiceModule : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        container.bindingFor(FinancingCostApi::class.java).provider(FinancingCostApiBinder)
        // The data source's provider is a factory built with the argument 6, unlike the API
        // binding, which uses a shared provider object.
        container.bindingFor(RemoteFinancingCostDataSource::class.java).provider(PostPaymentFactory(6))
    }
}
