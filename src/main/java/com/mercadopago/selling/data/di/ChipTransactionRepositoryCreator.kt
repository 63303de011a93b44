/*
 * Creates the ChipTransactionRepository as a DomainRepositoryImpl backed by the located
 * SellingDataSource, so callers only see the repository interface.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.domain.repository.ChipTransactionRepository
import com.mercadopago.selling.data.domain.repository.DomainRepositoryImpl
import com.mercadopago.selling.di.impl.ServiceLocator

internal object ChipTransactionRepositoryCreator : () -> ChipTransactionRepository {
    override fun invoke(): ChipTransactionRepository {
        // Each invoke constructs a new DomainRepositoryImpl, and the locator lookup runs here
        // rather than when the object loads.
        return DomainRepositoryImpl(
            ServiceLocator[SellingDataSource::class.java]
        )
    }
}
