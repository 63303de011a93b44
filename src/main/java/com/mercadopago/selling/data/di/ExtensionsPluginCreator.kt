/*
 * Constructs an ExtensionsPlugin directly from the located SellingDataSource.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.plugin.extensions.ExtensionsPlugin
import com.mercadopago.selling.di.impl.ServiceLocator

internal object ExtensionsPluginCreator : () -> ExtensionsPlugin {
    override fun invoke(): ExtensionsPlugin {
        // The concrete class is both the declared and the returned type, and no interface stands
        // in between.
        return ExtensionsPlugin(
            ServiceLocator[SellingDataSource::class.java]
        )
    }
}
