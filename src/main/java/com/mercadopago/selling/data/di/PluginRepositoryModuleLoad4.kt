/*
 * Creates the PostNotificationPlugin implementation, PostNotificationPluginImpl, around the
 * SellingDataSource resolved from the ServiceLocator on each invoke. A result of another type
 * makes the cast throw.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.postnotification.PostNotificationPluginImpl
import com.mercadopago.selling.data.plugin.postnotification.PostNotificationPlugin

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad4` : () -> PostNotificationPlugin {
    override fun invoke(): PostNotificationPlugin = PostNotificationPluginImpl(
            sellingDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.SellingDataSource::class.java) as com.mercadopago.selling.data.SellingDataSource,
    )
}
