/*
 * Builds an OfflineDeclinePluginImpl from the SellingDataSource that ServiceLocator resolves.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.plugin.offlinedecline.OfflineDeclinePluginImpl
import com.mercadopago.selling.di.impl.ServiceLocator

/**
 * The declared type is the concrete implementation, so callers get OfflineDeclinePluginImpl
 * itself.
 */
internal object OfflineDeclinePluginImplCreator : () -> OfflineDeclinePluginImpl {
    override fun invoke(): OfflineDeclinePluginImpl {
        return OfflineDeclinePluginImpl(
            ServiceLocator[SellingDataSource::class.java]
        )
    }
}
