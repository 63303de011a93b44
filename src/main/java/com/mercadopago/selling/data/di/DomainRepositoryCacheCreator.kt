/*
 * Creates the DomainRepositoryCache as a DomainRepositoryCacheImpl backed by the SellingDataSource
 * that ServiceLocator resolves.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.domain.repository.DomainRepositoryCache
import com.mercadopago.selling.data.domain.repository.DomainRepositoryCacheImpl
import com.mercadopago.selling.di.impl.ServiceLocator

internal object DomainRepositoryCacheCreator : () -> DomainRepositoryCache {
    override fun invoke(): DomainRepositoryCache {
        // Callers see only the DomainRepositoryCache interface, and each invoke constructs a new
        // DomainRepositoryCacheImpl.
        return DomainRepositoryCacheImpl(
            ServiceLocator[SellingDataSource::class.java]
        )
    }
}
