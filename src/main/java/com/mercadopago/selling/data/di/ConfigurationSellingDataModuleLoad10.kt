/*
 * Factory that builds a ConfigurationRepositoryContractImpl over SellingDataSource and hands it
 * out typed as ConfigurationRepositoryContract, so callers see only the contract.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.configuration.data.repository.ConfigurationRepositoryContractImpl
import com.mercadopago.selling.data.configuration.domain.repository.ConfigurationRepositoryContract
import com.mercadopago.selling.di.impl.ServiceLocator

internal object ConfigurationSellingDataModuleLoad10 : () -> ConfigurationRepositoryContract {
    /**
     * The SellingDataSource lookup runs at each invoke, not when this object is created, so
     * ServiceLocator must be able to supply it by then.
     */
    override fun invoke(): ConfigurationRepositoryContract {
        return ConfigurationRepositoryContractImpl(
            ServiceLocator.get(SellingDataSource::class.java),
        )
    }
}
