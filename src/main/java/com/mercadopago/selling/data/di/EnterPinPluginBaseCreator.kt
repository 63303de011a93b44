/*
 * Supplies the EnterPinPluginBase type by constructing an EnterPinPluginRemote around the located
 * SellingDataSource.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.plugin.enterpin.EnterPinPluginBase
import com.mercadopago.selling.data.plugin.enterpin.EnterPinPluginRemote
import com.mercadopago.selling.di.impl.ServiceLocator

internal object EnterPinPluginBaseCreator : () -> EnterPinPluginBase {
    override fun invoke(): EnterPinPluginBase {
        // The remote implementation is exposed only through EnterPinPluginBase, which keeps
        // consumers independent of it.
        return EnterPinPluginRemote(
            ServiceLocator[SellingDataSource::class.java]
        )
    }
}
