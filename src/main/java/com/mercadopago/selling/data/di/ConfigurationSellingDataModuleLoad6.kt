/*
 * Factory that builds a ConfigurationStoreImpl over SellingDataSource and exposes it only as
 * ConfigurationStore.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.configuration.data.repository.ConfigurationStoreImpl
import com.mercadopago.selling.data.configuration.domain.repository.ConfigurationStore
import com.mercadopago.selling.di.impl.ServiceLocator

internal object ConfigurationSellingDataModuleLoad6 : () -> ConfigurationStore {
    /**
     * ServiceLocator must be able to supply SellingDataSource whenever this runs, because the
     * lookup happens here.
     */
    override fun invoke(): ConfigurationStore {
        return ConfigurationStoreImpl(
            ServiceLocator.get(SellingDataSource::class.java),
        )
    }
}
