/*
 * Returns a PutNotificationPlugin2 under the PutNotificationPlugin type, wired to the
 * SellingDataSource looked up in the ServiceLocator. PutNotificationDataSource has its own factory
 * in PluginRepositoryModuleLoad6.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.putnotification.PutNotificationPlugin2
import com.mercadopago.selling.data.plugin.putnotification.PutNotificationPlugin

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad5` : () -> PutNotificationPlugin {
    override fun invoke(): PutNotificationPlugin = PutNotificationPlugin2(
            sellingDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.SellingDataSource::class.java) as com.mercadopago.selling.data.SellingDataSource,
    )
}
