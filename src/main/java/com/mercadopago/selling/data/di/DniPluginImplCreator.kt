/*
 * Builds a DniPluginImpl wired to the SellingDataSource from ServiceLocator.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.plugin.dni.DniPluginImpl
import com.mercadopago.selling.di.impl.ServiceLocator

/**
 * Returns the concrete DniPluginImpl type instead of an abstraction, so callers are bound to this
 * class directly.
 */
internal object DniPluginImplCreator : () -> DniPluginImpl {
    override fun invoke(): DniPluginImpl {
        return DniPluginImpl(
            ServiceLocator[SellingDataSource::class.java]
        )
    }
}
