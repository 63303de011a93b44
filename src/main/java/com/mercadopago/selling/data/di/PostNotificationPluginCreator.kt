/*
 * Builds the PostNotificationPlugin as a PostNotificationPluginImpl over the located
 * SellingDataSource.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.postnotification.PostNotificationPluginImpl
import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.plugin.postnotification.PostNotificationPlugin
import com.mercadopago.selling.di.impl.ServiceLocator

internal object PostNotificationPluginCreator : () -> PostNotificationPlugin {
    override fun invoke(): PostNotificationPlugin {
        // Only the PostNotificationPlugin interface leaks to callers, so the concrete class can
        // change here alone.
        return PostNotificationPluginImpl(
            ServiceLocator[SellingDataSource::class.java]
        )
    }
}
