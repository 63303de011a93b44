/*
 * Creates an OfflineDeclinePlugin bound to the SellingDataSource that the ServiceLocator returns
 * when invoke runs. A null or mistyped result makes the cast throw.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.offlinedecline.OfflineDeclinePlugin

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad37` : () -> OfflineDeclinePlugin {
    override fun invoke(): OfflineDeclinePlugin = OfflineDeclinePlugin(
            sellingDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.SellingDataSource::class.java) as com.mercadopago.selling.data.SellingDataSource,
    )
}
