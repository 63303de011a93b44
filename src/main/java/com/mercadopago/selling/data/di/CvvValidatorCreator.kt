/*
 * Constructs a CvvValidator from two located dependencies, SellingDataSource and
 * ConfigurationDataSource.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.configuration.data.datasource.ConfigurationDataSource
import com.mercadopago.selling.data.plugin.cvv.CvvValidator
import com.mercadopago.selling.di.impl.ServiceLocator

internal object CvvValidatorCreator : () -> CvvValidator {
    override fun invoke(): CvvValidator {
        // The arguments are positional and follow the constructor's order, and both types must be
        // registered before this factory is invoked.
        return CvvValidator(
            ServiceLocator[SellingDataSource::class.java],
            ServiceLocator[ConfigurationDataSource::class.java]
        )
    }
}
