/*
 * Supplies a () -> PutCardTokensRemoteDataSource factory that pairs the PutCardTokensApi service
 * with the NetworkDataSource, both resolved from ServiceLocator.
 */
package com.mercadopago.selling.payment.plugin.putcardtokens.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.payment.plugin.putcardtokens.data.remote.api.PutCardTokensApi
import com.mercadopago.selling.payment.plugin.putcardtokens.data.remote.datasource.PutCardTokensRemoteDataSource

/**
 * Builds the [PutCardTokensRemoteDataSource] binding.
 */
internal object PutCardTokensDataSourceModuleLoad1 : () -> PutCardTokensRemoteDataSource {
    /**
     * The PutCardTokensApi result is cast back to its type because
     * PutCardTokensDataSourceModuleLoadInlined1 produces that service as Any; a mismatched
     * registration fails here at the cast.
     */
    override fun invoke(): PutCardTokensRemoteDataSource =
        PutCardTokensRemoteDataSource(
            ServiceLocator.get(PutCardTokensApi::class.java) as PutCardTokensApi,
            ServiceLocator.get(NetworkDataSource::class.java) as NetworkDataSource
        )
}
