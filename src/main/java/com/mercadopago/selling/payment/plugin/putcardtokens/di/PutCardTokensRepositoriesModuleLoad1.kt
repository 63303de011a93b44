/*
 * Supplies a factory that builds PutCardTokensRepositoryImpl from the remote data source and the
 * result mapper, joining the network and mapping branches of the put-card-tokens wiring.
 */
package com.mercadopago.selling.payment.plugin.putcardtokens.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.putcardtokens.data.mapper.PutCardTokensResultMapper
import com.mercadopago.selling.payment.plugin.putcardtokens.data.remote.datasource.PutCardTokensRemoteDataSource
import com.mercadopago.selling.payment.plugin.putcardtokens.data.repository.PutCardTokensRepositoryImpl

/**
 * Builds the [PutCardTokensRepositoryImpl] binding.
 */
internal object PutCardTokensRepositoriesModuleLoad1 : () -> PutCardTokensRepositoryImpl {
    /**
     * Declared as the concrete PutCardTokensRepositoryImpl type; the data source lookup runs
     * before the mapper lookup, and either failed cast stops construction.
     */
    override fun invoke(): PutCardTokensRepositoryImpl =
        PutCardTokensRepositoryImpl(
            ServiceLocator.get(PutCardTokensRemoteDataSource::class.java) as PutCardTokensRemoteDataSource,
            ServiceLocator.get(PutCardTokensResultMapper::class.java) as PutCardTokensResultMapper
        )
}
