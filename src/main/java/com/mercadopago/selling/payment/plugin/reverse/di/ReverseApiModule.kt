/*
 * Binds the reverse API type to a provider instance and the remote reverse data source type to a
 * shared post-payment factory, both inside the dependency container.
 */
package com.mercadopago.selling.payment.plugin.reverse.di

import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.payment.plugin.postpayment.di.PostPaymentFactory
import com.mercadopago.selling.payment.plugin.reverse.data.remote.api.ReverseApi
import com.mercadopago.selling.payment.plugin.reverse.data.remote.datasource.RemoteReverseDataSource

internal class ReverseApiModule : InjectorComponent {
    /**
     * This only changes the container it is given, so anything that resolves these two types from
     * it depends on this having run first.
     */
    override fun inject(container: DependencyContainer) {
        container.bindingFor(ReverseApi::class.java).singleton(ReverseApiProvider.INSTANCE)
        // The factory id selects which provider the shared factory builds.
        container.bindingFor(RemoteReverseDataSource::class.java)
            .singleton(PostPaymentFactory(17))
    }
}
