/*
 * Registers two bindings in the dependency container. The card-token API binding gets a shared
 * provider instance. The remote card-token data source binding gets a PostPaymentFactory built
 * with the argument 9.
 */
package com.mercadopago.selling.payment.plugin.putcardtokens.di

import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.payment.plugin.postpayment.di.PostPaymentFactory
import com.mercadopago.selling.payment.plugin.putcardtokens.data.remote.api.PutCardTokensApi
import com.mercadopago.selling.payment.plugin.putcardtokens.data.remote.datasource.RemotePutCardTokensDataSource

class PutCardTokensDataModule : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        container.bindingFor(PutCardTokensApi::class.java).addProvider(PutCardTokensApiProvider.INSTANCE)
        // This binding reuses the post-payment plugin's factory class instead of a provider
        // specific to card tokens.
        container.bindingFor(RemotePutCardTokensDataSource::class.java).addProvider(
            PostPaymentFactory(9)
        )
    }
}
