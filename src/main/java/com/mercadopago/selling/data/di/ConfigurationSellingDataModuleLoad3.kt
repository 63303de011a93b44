/*
 * Factory that builds a ClientInformationRepositoryImpl from two ServiceLocator lookups, one for
 * SellingDataSource and one for ConfigurationDataSource, on each invoke.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.clientinformation.ClientInformationRepositoryImpl
import com.mercadopago.selling.data.configuration.data.datasource.ConfigurationDataSource
import com.mercadopago.selling.di.impl.ServiceLocator

internal object ConfigurationSellingDataModuleLoad3 : () -> ClientInformationRepositoryImpl {
    /**
     * Both lookups run at call time, so both types must be resolvable then; the arguments are
     * positional, with SellingDataSource first and ConfigurationDataSource second.
     */
    override fun invoke(): ClientInformationRepositoryImpl {
        return ClientInformationRepositoryImpl(
            ServiceLocator.get(SellingDataSource::class.java),
            ServiceLocator.get(ConfigurationDataSource::class.java)
        )
    }
}
