/*
 * Builds the concrete NavigationFrameworkRepositoryImpl from the ModuleContract results of
 * ServiceLocator.getAll, the NavigationGraphMapper and the SellingConfigurationRepository.
 */
package com.mercadopago.selling.navigation_framework.di

import com.mercadopago.selling.data.configuration.domain.repository.SellingConfigurationRepository
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.navigation_framework.contracts.ModuleContract
import com.mercadopago.selling.navigation_framework.data.repository.NavigationFrameworkRepositoryImpl
import com.mercadopago.selling.navigation_framework.domain.mapper.NavigationGraphMapper

object NavigationFrameworkRepositoryFactory : () -> NavigationFrameworkRepositoryImpl {
    override fun invoke(): NavigationFrameworkRepositoryImpl {
        // getAll is used rather than get, so the repository takes the ModuleContract lookups as a
        // group, one entry for each registration getAll yields, instead of a single contract.
        return NavigationFrameworkRepositoryImpl(
            modulesContract = ServiceLocator.getAll(ModuleContract::class.java),
            navigationGraphMapper = ServiceLocator.get(NavigationGraphMapper::class.java),
            sellingConfigurationRepository = ServiceLocator.get(SellingConfigurationRepository::class.java)
        )
    }
}
