/*
 * Builds the EnterPinPlugin as an EnterPinPluginImpl over the SellingDataSource resolved by
 * ServiceLocator.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.plugin.enterpin.EnterPinPlugin
import com.mercadopago.selling.data.plugin.enterpin.EnterPinPluginImpl
import com.mercadopago.selling.di.impl.ServiceLocator

internal object EnterPinPluginCreator : () -> EnterPinPlugin {
    override fun invoke(): EnterPinPlugin {
        // Each invoke constructs a new EnterPinPluginImpl, with the dependency looked up at call
        // time.
        return EnterPinPluginImpl(
            ServiceLocator[SellingDataSource::class.java]
        )
    }
}
