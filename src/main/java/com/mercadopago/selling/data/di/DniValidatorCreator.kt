/*
 * Constructs a DniValidator from the located SellingDataSource and ConfigurationDataSource.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.configuration.data.datasource.ConfigurationDataSource
import com.mercadopago.selling.data.plugin.dni.DniValidator
import com.mercadopago.selling.di.impl.ServiceLocator

internal object DniValidatorCreator : () -> DniValidator {
    override fun invoke(): DniValidator {
        // The parameters are positional, so their order must match DniValidator's constructor, and
        // both lookups must succeed when invoke runs.
        return DniValidator(
            ServiceLocator[SellingDataSource::class.java],
            ServiceLocator[ConfigurationDataSource::class.java]
        )
    }
}
