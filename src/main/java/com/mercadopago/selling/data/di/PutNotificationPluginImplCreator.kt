/*
 * Builds a PutNotificationPluginImpl from the located SellingDataSource.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.plugin.putnotification.PutNotificationPluginImpl
import com.mercadopago.selling.di.impl.ServiceLocator

/**
 * The declared type is concrete, so callers depend on PutNotificationPluginImpl itself rather than
 * an interface.
 */
internal object PutNotificationPluginImplCreator : () -> PutNotificationPluginImpl {
    override fun invoke(): PutNotificationPluginImpl {
        return PutNotificationPluginImpl(
            ServiceLocator[SellingDataSource::class.java]
        )
    }
}
