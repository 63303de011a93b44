/*
 * Creates a PutNotificationDataSource around the SellingDataSource the ServiceLocator returns on
 * each invoke. A null or mistyped lookup makes the cast throw.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.putnotification.PutNotificationDataSource

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad6` : () -> PutNotificationDataSource {
    override fun invoke(): PutNotificationDataSource = PutNotificationDataSource(
            sellingDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.SellingDataSource::class.java) as com.mercadopago.selling.data.SellingDataSource,
    )
}
