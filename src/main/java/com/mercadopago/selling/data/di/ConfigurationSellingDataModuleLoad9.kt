/*
 * Factory that builds a ConfigurationSourceCache over SellingDataSource and exposes it as
 * ConfigurationSource, unlike Load5, which returns its ConfigurationSourceImpl as the concrete
 * type.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.configuration.data.repository.ConfigurationSourceCache
import com.mercadopago.selling.data.configuration.domain.repository.ConfigurationSource
import com.mercadopago.selling.di.impl.ServiceLocator

internal object ConfigurationSellingDataModuleLoad9 : () -> ConfigurationSource {
    /**
     * SellingDataSource is fetched from ServiceLocator each time this runs, and each call builds a
     * new cache object.
     */
    override fun invoke(): ConfigurationSource {
        return ConfigurationSourceCache(
            ServiceLocator.get(SellingDataSource::class.java),
        )
    }
}
