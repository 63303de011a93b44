/*
 * Builds a GenericErrorHandler from two located dependencies, SellingDataSource and
 * ConfigurationDataSource.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.configuration.data.datasource.ConfigurationDataSource
import com.mercadopago.selling.data.util.genericerror.GenericErrorHandler
import com.mercadopago.selling.di.impl.ServiceLocator

internal object GenericErrorHandlerCreator : () -> GenericErrorHandler {
    override fun invoke(): GenericErrorHandler {
        // Both types must be registered in ServiceLocator before invoke runs, and they are passed
        // positionally in this order.
        return GenericErrorHandler(
            ServiceLocator[SellingDataSource::class.java],
            ServiceLocator[ConfigurationDataSource::class.java]
        )
    }
}
