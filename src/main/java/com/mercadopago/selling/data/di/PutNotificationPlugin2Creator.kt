/*
 * Builds a PutNotificationPlugin2 directly from the SellingDataSource resolved by ServiceLocator.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.plugin.putnotification.PutNotificationPlugin2
import com.mercadopago.selling.di.impl.ServiceLocator

/**
 * The concrete class is exposed as is, and PutNotificationPluginImplCreator supplies
 * PutNotificationPluginImpl separately.
 */
internal object PutNotificationPlugin2Creator : () -> PutNotificationPlugin2 {
    override fun invoke(): PutNotificationPlugin2 {
        return PutNotificationPlugin2(
            ServiceLocator[SellingDataSource::class.java]
        )
    }
}
