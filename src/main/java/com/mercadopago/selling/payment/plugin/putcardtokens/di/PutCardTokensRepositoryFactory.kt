/*
 * Builds a PutCardTokensRepository from the remote data source and the token mapper, both looked
 * up in the ServiceLocator. The token mapper is built from the card mapper, and the card mapper is
 * built from the plain mapper, so every level of that mapper chain must be resolvable.
 */
package com.mercadopago.selling.payment.plugin.putcardtokens.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.putcardtokens.data.mapper.PutCardTokensTokenMapper
import com.mercadopago.selling.payment.plugin.putcardtokens.data.remote.datasource.PutCardTokensRemoteDataSource
import com.mercadopago.selling.payment.plugin.putcardtokens.data.repository.PutCardTokensRepository

/**
 * Factory para [PutCardTokensRepository].
 */
internal object PutCardTokensRepositoryFactory : () -> PutCardTokensRepository {

    override fun invoke(): PutCardTokensRepository {
        val locator = ServiceLocator.instance
        return PutCardTokensRepository(
            remoteDataSource = locator.get(PutCardTokensRemoteDataSource::class.java),
            mapper = locator.get(PutCardTokensTokenMapper::class.java)
        )
    }
}
