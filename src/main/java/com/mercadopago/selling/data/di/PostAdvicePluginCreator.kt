/*
 * Supplies PostAdvicePlugin instances by building a PostAdvicePluginImpl around the
 * SellingDataSource from ServiceLocator.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.plugin.postadvice.PostAdvicePlugin
import com.mercadopago.selling.data.plugin.postadvice.PostAdvicePluginImpl
import com.mercadopago.selling.di.impl.ServiceLocator

internal object PostAdvicePluginCreator : () -> PostAdvicePlugin {
    override fun invoke(): PostAdvicePlugin {
        // Consumers see only the PostAdvicePlugin interface, and each call constructs a new
        // implementation.
        return PostAdvicePluginImpl(
            ServiceLocator[SellingDataSource::class.java]
        )
    }
}
