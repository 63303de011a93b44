/*
 * Factory that builds a SellingConfigurationRepositoryImpl over SellingDataSource and exposes it
 * as SellingConfigurationRepository, so callers depend only on the interface.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.configuration.data.repository.SellingConfigurationRepositoryImpl
import com.mercadopago.selling.data.configuration.domain.repository.SellingConfigurationRepository
import com.mercadopago.selling.di.impl.ServiceLocator

internal object ConfigurationSellingDataModuleLoad7 : () -> SellingConfigurationRepository {
    /**
     * Each call returns a fresh repository, so whether instances are shared depends on how the
     * caller keeps the result.
     */
    override fun invoke(): SellingConfigurationRepository {
        return SellingConfigurationRepositoryImpl(
            ServiceLocator.get(SellingDataSource::class.java),
        )
    }
}
