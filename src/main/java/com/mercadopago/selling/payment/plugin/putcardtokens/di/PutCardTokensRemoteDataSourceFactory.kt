/*
 * Builds a PutCardTokensRemoteDataSource from PutCardTokensApi and the shared NetworkDataSource,
 * both fetched from the ServiceLocator. The api lookup by class returns whatever was registered
 * for PutCardTokensApi.
 */
package com.mercadopago.selling.payment.plugin.putcardtokens.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.payment.plugin.putcardtokens.data.remote.api.PutCardTokensApi
import com.mercadopago.selling.payment.plugin.putcardtokens.data.remote.datasource.PutCardTokensRemoteDataSource

/**
 * Factory para [PutCardTokensRemoteDataSource].
 */
internal object PutCardTokensRemoteDataSourceFactory : () -> PutCardTokensRemoteDataSource {

    override fun invoke(): PutCardTokensRemoteDataSource {
        // Each call returns a new data source.
        val locator = ServiceLocator.instance
        return PutCardTokensRemoteDataSource(
            api = locator.get(PutCardTokensApi::class.java),
            networkDataSource = locator.get(NetworkDataSource::class.java)
        )
    }
}
