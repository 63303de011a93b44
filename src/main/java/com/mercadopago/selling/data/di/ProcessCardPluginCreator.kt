/*
 * Builds the ProcessCardPlugin as a ProcessCardPluginImpl wired to the SellingDataSource from
 * ServiceLocator.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.plugin.processcard.ProcessCardPlugin
import com.mercadopago.selling.data.plugin.processcard.ProcessCardPluginImpl
import com.mercadopago.selling.di.impl.ServiceLocator

internal object ProcessCardPluginCreator : () -> ProcessCardPlugin {
    override fun invoke(): ProcessCardPlugin {
        // Each invoke constructs a new ProcessCardPluginImpl, with the lookup performed at call
        // time.
        return ProcessCardPluginImpl(
            ServiceLocator[SellingDataSource::class.java]
        )
    }
}
