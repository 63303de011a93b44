/*
 * Factory that builds a ConfigurationRepositoryImpl over SellingDataSource and returns it typed as
 * the ConfigurationRepository interface.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.configuration.data.repository.ConfigurationRepositoryImpl
import com.mercadopago.selling.data.configuration.domain.repository.ConfigurationRepository
import com.mercadopago.selling.di.impl.ServiceLocator

internal object ConfigurationSellingDataModuleLoad8 : () -> ConfigurationRepository {
    /**
     * The lookup is deferred to this call, so SellingDataSource must be resolvable by then.
     */
    override fun invoke(): ConfigurationRepository {
        return ConfigurationRepositoryImpl(
            ServiceLocator.get(SellingDataSource::class.java),
        )
    }
}
