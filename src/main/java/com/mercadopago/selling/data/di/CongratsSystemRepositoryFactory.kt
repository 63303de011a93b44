/*
 * Produces a CongratsSystemRepository on each invoke(), wiring it to three dependencies fetched
 * from ServiceLocator: the selling data source, the CongratsDomainMapper and the configuration
 * data source.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.configuration.data.datasource.ConfigurationDataSource
import com.mercadopago.selling.data.domain.model.congrats.mapper.CongratsDomainMapper
import com.mercadopago.selling.data.system.congrats.CongratsSystemRepository
import com.mercadopago.selling.di.impl.ServiceLocator

/**
 * Factory for retrieving an instance of [CongratsSystemRepository]
 */
internal object CongratsSystemRepositoryFactory : () -> CongratsSystemRepository by {
    /**
     * Nothing is cached here; each call repeats all three lookups in the order written.
     */
    CongratsSystemRepository(
        sellingDataSource = ServiceLocator.get(SellingDataSource::class.java),
        congratsDomainMapper = ServiceLocator.get(CongratsDomainMapper::class.java),
        configurationDataSource = ServiceLocator.get(ConfigurationDataSource::class.java)
    )
}
