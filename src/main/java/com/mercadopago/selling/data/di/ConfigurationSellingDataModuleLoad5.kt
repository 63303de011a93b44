/*
 * Factory that builds a ConfigurationSourceImpl over SellingDataSource and returns it as its
 * concrete type.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.configuration.data.repository.ConfigurationSourceImpl
import com.mercadopago.selling.di.impl.ServiceLocator

internal object ConfigurationSellingDataModuleLoad5 : () -> ConfigurationSourceImpl {
    /**
     * The SellingDataSource lookup runs on each call, not when the object is first loaded.
     */
    override fun invoke(): ConfigurationSourceImpl {
        return ConfigurationSourceImpl(
            ServiceLocator.get(SellingDataSource::class.java),
        )
    }
}
